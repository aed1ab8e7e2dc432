package com.milezo.sdk.places;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services of the SDK. One Retrofit instance is shared; its base is the root
 * of the current search URL, and calls that pass their own URL go there instead.
 */
class ServiceGenerator {

    private static Retrofit retrofit;

    private ServiceGenerator() {
    }

    static synchronized <S> S createService(Class<S> serviceClass, Context context) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(HttpUrl.get(URLManager.getInstance().getUrlSearch()).resolve("/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(serviceClass);
    }
}
