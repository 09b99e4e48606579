package com.example.profilehacking.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.example.profilehacking.help.Constants;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtils {
    /**
     * Built on the first request and shared after, so all requests use one client and its pool.
     */
    public static ApiService service;

    /**
     * When the system property tmdb.url names a server (e.g. http://127.0.0.1:8080), every request
     * goes there with its path and query kept; otherwise requests go where their URLs say.
     */
    public static ApiService getService() {
        if (service != null) {
            return service;
        }
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        String server = System.getProperty("tmdb.url");
        if (server != null) {
            final HttpUrl target = HttpUrl.get(server);
            client.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                }
            });
        }
        final Handler mainThread = new Handler(Looper.getMainLooper());
        service = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client.build())
                // The callbacks touch views, so they run on the main thread.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainThread.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        return service;
    }
}
