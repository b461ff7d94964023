/*
 * OkHttp interceptor that logs each outgoing request's line, its headers with Authorization
 * masked, and its body when that body looks like text. It then runs the call, reads the whole
 * response body into a string, and logs it when the mode is 1 and the path is not one of two
 * translation endpoints. Finally it returns the response rebuilt around that same string. Reading
 * the body consumes it, so the rebuilt ResponseBody is what lets later interceptors and converters
 * still read the content.
 */
package com.bratator.zkongesl.net;

import com.blankj.utilcode.util.LogUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Http请求返回拦截
 */
public final class MyHttpLoggingInterceptor implements Interceptor {
    /**
     * Mode flag: response bodies are logged only when it is 1. The constructor always overwrites
     * this default.
     */
    private int type = 1;

    public MyHttpLoggingInterceptor(int type) {
        this.type = type;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.i( "请求:" + request.toString());
        if (request.headers() != null){
            Headers headers = request.headers();
            for (String name : headers.names()) {
                // 不输出令牌内容
                String value = "Authorization".equalsIgnoreCase(name) ? "***" : headers.get(name);
                LogUtils.i( name + " : " + value);
            }
        }
        //第二步,获取请求体
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset(default) returns UTF-8 when the content type names no charset, so a
                // plain "application/json" body is decoded as UTF-8.
                charset = contentType.charset(charset);
            }
            //判断这个请求体是否是易读的
            Buffer buffer = new Buffer();
            // The body bytes are written into a local buffer so they can be inspected and logged
            // before the request goes out.
            requestBody.writeTo(buffer);
            if (isPlaintext(buffer)) {
                String bodyJson = buffer.readString(charset);
                LogUtils.json(4, bodyJson);
            }
        }

        //第三步 进行网络请求，获取响应体
        Response originResponse = chain.proceed(chain.request());


        //获取响应头中的contentType，一会重新包装响应体时需要
        MediaType contentType = originResponse.body().contentType();
        // string() loads the entire body into memory and closes the original stream. This is why a
        // new body has to be built below, and why very large responses are held in full here.
        String content = originResponse.body().string();//获取响应体中的内容
        if(this.type == 1 && !request.url().url().getPath().contains("/zk/translate/getTanslateByType")
                && !request.url().url().getPath().contains("/zk/translate/getTanslateForWebByType")) {
            // Turns on LogUtils file logging globally as a side effect, each time a response is
            // logged.
            LogUtils.getConfig().setLog2FileSwitch(true);
            LogUtils.json(4, "url响应:" + request.url().url().getPath() + "响应:" + content);
        }

        //创建响应体
        ResponseBody responseBody = ResponseBody.create(contentType, content);
        //返回这个重新包装好的响应体
        return originResponse.newBuilder().body(responseBody).build();
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    static private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most 64 bytes. For example, a 200-byte body copies only its first 64
            // bytes, and a 10-byte body copies all 10.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            // copyTo leaves the source buffer unread, so the caller can still read the full body
            // afterwards.
            buffer.copyTo(prefix, 0, byteCount);
            // Checks up to 16 code points. An empty body exhausts at once and counts as text.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tab, newline and carriage return are control characters but also whitespace, so
                // they pass. A NUL byte is a control character and not whitespace, so it marks the
                // body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }

    }

}
