package com.jalvivan.lib_net;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shared Retrofit. The base URL and the token are read again for every request, so a
 * changed setting or a new login applies at once. The token goes in the "Authorization" header.
 */
public final class RetrofitClient {

    private RetrofitClient() {
    }

    public static Retrofit create(Supplier<String> baseUrl, Supplier<String> token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Only the scheme, host and port come from the current base URL. The path
                    // stays as it was resolved against the base URL given at creation.
                    HttpUrl base = HttpUrl.get(baseUrl.get());
                    HttpUrl url = request.url().newBuilder()
                            .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    Request.Builder builder = request.newBuilder().url(url);
                    // A null or empty token sends no Authorization header. The value is sent as
                    // is, with no scheme prefix.
                    String t = token.get();
                    if (t != null && !t.isEmpty()) {
                        builder.header("Authorization", t);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl.get())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new AndroidCallAdapterFactory())
                .build();
    }
}
