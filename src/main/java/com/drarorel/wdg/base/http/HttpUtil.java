package com.drarorel.wdg.base.http;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. The server address is the setting {@link #SERVER_PROPERTY}
 * (a system property, e.g. -Dwdg.server=http://127.0.0.1:8080/), else {@link #DEFAULT_SERVER},
 * this machine; answers arrive on the main thread.
 */
public class HttpUtil {

    public static final String SERVER_PROPERTY = "wdg.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    private static HttpUtil instance;

    private final String baseUrl;
    private final ApiInterface apiInterface;

    public static synchronized HttpUtil getInstance() {
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        // Built again only when the setting has been pointed at another server.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new HttpUtil(url);
        }
        return instance;
    }

    private HttpUtil(String baseUrl) {
        this.baseUrl = baseUrl;
        final HttpUrl server = HttpUrl.get(baseUrl);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Full addresses the code names under *.example (the avatar upload) go to the
                    // same server, path and query kept.
                    if (request.url().host().endsWith(".example")) {
                        request = request.newBuilder().url(request.url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        apiInterface = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiInterface.class);
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }
}
