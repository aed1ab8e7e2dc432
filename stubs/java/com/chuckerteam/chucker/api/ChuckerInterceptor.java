// Stand-in for Chucker (com.chuckerteam.chucker:library), not served by any registry: an OkHttp
// interceptor that passes each request on unchanged (the real one also records it for inspection).
package com.chuckerteam.chucker.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ChuckerInterceptor implements Interceptor {
    public ChuckerInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
