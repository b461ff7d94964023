/*
 * Supplies the app's main RemoteService. Each remote() call builds a new OkHttp client and
 * Retrofit against the current base URL. Every request gets an Authorization header when Account
 * has a token, a JSON content type, and a Language header from languageType, then goes through
 * MyHttpLoggingInterceptor. The token and the language are read when each request is sent, so
 * changes apply to clients that already exist. The base URL is read only when a client is built.
 */
package com.bratator.zkongesl.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bratator.zkongesl.model.Account;
import com.bratator.zkongesl.util.LogUtil;

import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {
    private static final String TAG="NetworkManager";
    private static volatile String baseUrl = "https://api.example/";
    /**
     * Server-side language code, read per request by the header interceptor, so a change applies
     * to the next call.
     */
    private static volatile String languageType = "cn";
    private NetworkManager() {
    }

    private static NetworkManager getInstance() {
        return Network1Holder.HOLDER;
    }

    private static class Network1Holder {
        private final static NetworkManager HOLDER = new NetworkManager();
    }


    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String baseUrl1) {
        baseUrl = baseUrl1;
    }


    public static String getLanguageType() {
            return languageType;
    }

    /**
     * Maps a locale code to the server's format. Null or empty becomes "cn", "zh_TW" becomes "tw"
     * and "iw" becomes "he". Any other value, such as "en", is stored unchanged.
     */
    public static void setLanguageType(String language) {
        if (StringUtils.isEmpty(language)) {
            language = "cn";
        } else if ("zh_TW".equals(language)) {
            language = "tw";
        } else if ("iw".equals(language)) {// 希伯来语language是iw,服务器格式为he
            language = "he";
        }
        languageType = language;

    }


    public static Retrofit getRetrofit() {
        HttpLoggingInterceptor.Logger log = new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                //okhttp拦截请求、响应日志输出
                LogUtils.d(TAG,"LOG NetworkManager==>:" + message);
            }
        };
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(log).setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // The token is looked up at send time, so a login after the client was
                        // built is still picked up. With no token, no Authorization header is
                        // added at all.
                        if (!TextUtils.isEmpty(Account.getToken())) {
                            builder.addHeader("Authorization", Account.getToken());
                        }
                        // 不输出令牌内容
                        LogUtil.d(TAG,
                                "Authorization:" + (TextUtils.isEmpty(Account.getToken()) ? "" : "***")
                                        + "\nLanguage:" + languageType);
                        builder.addHeader("Content-Type", "application/json");
                        // Reads the volatile field at send time, so the value set most recently on
                        // any thread is the one used.
                        builder.addHeader("Language", languageType);
                        return chain.proceed(builder.build());
                    }
                });
        builder.addInterceptor(new MyHttpLoggingInterceptor(1));
        OkHttpClient okHttpClient = builder.build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create( Factory.getGson()))
                .addConverterFactory(LenientGsonConverterFactory.create( Factory.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Nothing is cached: each call builds a fresh client and Retrofit, picking up the current base
     * URL.
     */
    public static RemoteService remote() {
        return NetworkManager.getRetrofit().create(RemoteService.class);
    }

    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());
            sSLSocketFactory = (sc.getSocketFactory());
        } catch (Exception e) {
        }
        return sSLSocketFactory;
    }

    public static class TrustAllCerts implements X509TrustManager {

        @Override
        public void checkClientTrusted(
                java.security.cert.X509Certificate[] x509Certificates, String s)
                throws CertificateException {
        }

        @Override
        public void checkServerTrusted(
                java.security.cert.X509Certificate[] x509Certificates, String s)
                throws CertificateException {
        }

        @Override
        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }
    }

}
