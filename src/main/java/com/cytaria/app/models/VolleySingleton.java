package com.cytaria.app.models;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cytaria.app.backgroundActions.GlobalHeaders;

/**
 * The app's one Volley request queue. It sends every request through {@link GlobalHeaders}, which
 * adds the platform, app-version and City-Name headers and the retry policy.
 */
public class VolleySingleton {

    private static VolleySingleton instance;

    private final Context context;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        this.context = context;
        requestQueue = Volley.newRequestQueue(context, new GlobalHeaders());
    }

    /**
     * The queue lives as long as the application: it is built on the application context, never
     * on the screen that asks first.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (instance == null || instance.context != applicationContext) {
            instance = new VolleySingleton(applicationContext);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
