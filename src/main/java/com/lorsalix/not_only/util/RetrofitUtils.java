package com.lorsalix.not_only.util;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the backend ({@link ObservableManager}), one per base URL.
 * Responses are parsed with Gson into the beans; calls return RxJava2 Observables. Every request
 * that carries no "Token" header, or an empty one, gets the signed-in user's token from
 * {@link AppStateManager}; a non-empty token passed by the caller is kept.
 */
public class RetrofitUtils {

    public static final String TOKEN_HEADER = "Token";
    private static final String TAG = "RetrofitUtils";
    private static final ConcurrentHashMap<String, RetrofitUtils> instances = new ConcurrentHashMap<>();

    private final ObservableManager apiService;

    /**
     * @param baseUrl the backend's base URL, ending in "/"
     * @param debug   log each request and its response code
     */
    public static RetrofitUtils getInstance(String baseUrl, boolean debug) {
        String key = baseUrl + "|" + debug;
        RetrofitUtils instance = instances.get(key);
        if (instance == null) {
            instance = new RetrofitUtils(baseUrl, debug);
            RetrofitUtils old = instances.putIfAbsent(key, instance);
            if (old != null) {
                instance = old;
            }
        }
        return instance;
    }

    private RetrofitUtils(String baseUrl, final boolean debug) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = addToken(chain.request());
                        Response response = chain.proceed(request);
                        if (debug) {
                            Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
                        }
                        return response;
                    }
                })
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ObservableManager.class);
    }

    static Request addToken(Request request) {
        String given = request.header(TOKEN_HEADER);
        if (given != null && !given.isEmpty()) {
            return request;
        }
        String token = AppStateManager.getInstance().getToken();
        Request.Builder builder = request.newBuilder().removeHeader(TOKEN_HEADER);
        if (token != null && !token.isEmpty()) {
            builder.header(TOKEN_HEADER, token);
        }
        return builder.build();
    }

    public ObservableManager getRetrofitApiService() {
        return apiService;
    }
}
