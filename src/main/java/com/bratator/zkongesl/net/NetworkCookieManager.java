/*
 * Builds Retrofit RemoteService instances, each on a freshly built OkHttp client with 30-second
 * timeouts. Every request carries JSON content-type and English language headers and passes
 * through MyHttpLoggingInterceptor. getManager uses a client without cookies and Retrofit's
 * default Gson. getCookieManager uses Factory's Gson and a client whose cookie jar keeps the
 * latest cookie list in one static field shared by every such client and host. The base URL is
 * read when a service is built, so setBaseUrl affects only services created afterwards.
 */
package com.bratator.zkongesl.net;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.bratator.zkongesl.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkCookieManager {
    public static final int DEFAULT_TIME = 30;
    private static final String TAG="NetworkCookieManager";
    public static OkHttpClient mOkHttpClient;
    /**
     * Holds the most recent cookies saved from a response, shared by every cookie-enabled client.
     * A new response's cookies replace the whole list rather than being merged with it.
     */
    private static List<Cookie> mCookies = new ArrayList<>();
    /**
     * Marked volatile so a URL set on one thread is seen by the next build on another.
     */
    private static volatile String baseUrl = "https://api.example/";
    private Retrofit retrofit = null;

    private static NetworkCookieManager getInstance() {
        return NetworkCookieManagerHolder.HOLDER;
    }

    /**
     * Holder idiom: the JVM creates the single instance on the first getInstance call, and class
     * initialisation makes that creation thread-safe.
     */
    private static class NetworkCookieManagerHolder {
        private final static NetworkCookieManager HOLDER = new NetworkCookieManager();
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String baseUrl1) {
        baseUrl = baseUrl1;
    }

    public static RemoteService getManager(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkCookieManager.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient(false))
                .build();
        return retrofit.create(RemoteService.class);

    }

    public static RemoteService getCookieManager() {
        // Each call replaces the singleton's retrofit field and builds a new client, so earlier
        // services keep their own clients.
        getInstance().retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create( Factory.getGson()))
                .client(getOkHttpClient(true))
                .build();
        return getInstance().retrofit.create(RemoteService.class);
    }

    private static OkHttpClient getOkHttpClient(boolean isAddCookie) {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.d(TAG,"登录相关接口返回："+message);
            }
        });
        interceptor.setLevel(level);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (isAddCookie) {
            builder.cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                    // Replaces rather than merges. Cookies from an earlier response, even for
                    // another host, are dropped.
                    mCookies = cookies;
                    // 只输出数量，不输出会话内容
                    LogUtil.d(TAG,"mCookies ," +
                            "saveFromResponse cookie count:" + (mCookies == null ? 0 : mCookies.size()));
                }

                @Override
                public List<Cookie> loadForRequest( HttpUrl url) {

                    // Returns the same list for every URL, whatever host its cookies came from.
                    if (mCookies != null) {
                        LogUtil.d(TAG,"mCookies != null," +
                                "loadForRequest cookie count:" + mCookies.size());
                        return mCookies;
                    } else {
                        ArrayList<Cookie> cs = new ArrayList<>();
                        // When no list is held, a single host-only SESSION cookie with an empty
                        // value is sent for the request's host.
                        Cookie build = new Cookie.Builder().hostOnlyDomain(url.host()).name("SESSION").value("").build();
                        cs.add(build);
                        LogUtil.d(TAG,"mCookies == null,cookie::" + new Gson().toJson(build));
                        return cs;
                    }
                }
            });
        }
        // addHeader appends rather than replaces, so a request that already sets Content-Type or
        // Language ends up with both values.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("Content-Type", "application/json");
                builder.addHeader("Language", "en");
                return chain.proceed(builder.build());
            }
        });
        // Mode 1 turns on response-body logging for this client.
        builder.addInterceptor(new MyHttpLoggingInterceptor(1));

        builder.connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIME, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIME, TimeUnit.SECONDS);

        // Overwritten on every build, so this static field holds whichever client, with or without
        // cookies, was built last.
        mOkHttpClient = builder.build();

        return mOkHttpClient;
    }

    /**
     * Returns the live shared list, not a copy, so callers see later replacements only by calling
     * again.
     */
    static List<Cookie> getCookies() {
        return mCookies;
    }


}
