package com.cytaria.app.backgroundActions;

import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;
import com.cytaria.app.activities.LocationSingleton;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley HTTP stack that forces a fixed retry policy and adds app-wide headers to every request it
 * executes.
 */
public class GlobalHeaders extends HurlStack {
    private final String username = "user";
    private final String password = "password";
    private final String auth = username + ":" + password;
    /**
     * Computed but never added to the outgoing headers.
     */
    private final String encoded64 = Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        // Volley runs executeRequest again for each retry, so the policy is set on the first
        // attempt only and keeps counting the retries.
        if (!(request.getRetryPolicy() instanceof FixedRetryPolicy)) {
            request.setRetryPolicy(new FixedRetryPolicy());
        }

        //It can be used to change the headers of the request
        Map<String, String> headers = new HashMap<>(additionalHeaders);
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("platform", "android");
        headers.put("app-version", "4.2.1");
        headers.put("City-Name", LocationSingleton.INSTANCE.getSelectedCity());

        return super.executeRequest(request, headers);
    }

    /**
     * Reports a 30 s timeout and a retry count of 2; retry() rethrows the error once the retries
     * are used up so Volley gives up on the request.
     */
    private static class FixedRetryPolicy implements RetryPolicy {
        private int attempts = 0;

        @Override
        public int getCurrentTimeout() {
            return 30 * 1000;
        }

        @Override
        public int getCurrentRetryCount() {
            return 2;
        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
            attempts++;
            if (attempts > getCurrentRetryCount()) {
                throw error;
            }
        }
    }
}
