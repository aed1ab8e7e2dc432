/*
 * Posts JSON payloads to two endpoints under the live_url string resource using Volley: one for
 * tracking events and one for crash reports. The constructor must run first because it builds the
 * request queue. Each send method then builds a JsonObjectRequest, attaches a fixed retry policy
 * and enqueues it, so the network call runs asynchronously and the method returns at once.
 * Tracking responses and all errors are only printed to standard output, while a successful
 * crash-report post relaunches the app.
 */
package com.cytaria.app.models;

import android.content.Context;
import android.content.Intent;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cytaria.app.R;

import org.json.JSONObject;

public class CytariaAnalytics {

    /**
     * The Activity or other context passed in is used for resource lookup, the package manager and
     * startActivity inside the callbacks. The queue itself is built from the application context.
     */
    private Context context;
    private RequestQueue requestQueue;

    public  CytariaAnalytics(Context context)
    {
        this.context=context;
        // requestQueue is always null for a fresh instance, so each CytariaAnalytics creates its
        // own queue.
        if(requestQueue==null)
            requestQueue= Volley.newRequestQueue(context.getApplicationContext());
    }

    public void sendAnalatics(final JSONObject data)
    {

        // The URL is the resource string with "tracking/" appended directly, so the resource value
        // needs its own trailing slash to form the path.
        JsonObjectRequest json=new JsonObjectRequest(Request.Method.POST, context.getResources().getString(R.string.live_url)+"tracking/",data,
                response ->
                        System.out.println(response.toString())

                , error ->
                        System.out.println(error)
        );
        // Timeout of 50000 ms; retry() rethrows the error, so a failed request is not retried.
        json.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        // Volley sends the request on its own threads and by default delivers the response or
        // error lambda on the main thread.
        requestQueue.add(json);
    }

    /**
     * Prints the payload, then posts it to home/crash with the same timeout and no-retry behaviour
     * as sendAnalatics. On an error it only prints, so the app is not relaunched.
     */
    public void sendErrorReport(final JSONObject data)
    {
        System.out.print(data);

        // Once the crash report is accepted, relaunch the app from its launcher activity
        JsonObjectRequest json=new JsonObjectRequest(Request.Method.POST, context.getResources().getString(R.string.live_url)+"home/crash",data,
                response ->  {                    Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    // CLEAR_TOP removes any activities above an existing instance of the launcher
                    // activity. NEW_TASK is required because the stored context may not be an
                    // Activity.
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mStartActivity);
},error ->
                        System.out.println(error)
        );
        json.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        requestQueue.add(json);
    }
}
