/*
 * Entry point for place searches tied to an Activity. request lets at most one request through to
 * the server in each three-second window, hands each accepted one to a new SearchHelper, and
 * passes the resulting Retrofit call to a RetrofitHelper that also holds the listener. onCreate
 * runs a health check against the current server and, if it fails, switches URLManager to the
 * other server. onDestroy clears the listener and drops the helper, so request must not be called
 * after it. A client builder that enforces TLS 1.2 on older Android versions is also defined, with
 * its socket factory wrapper.
 */
package com.milezo.sdk.places;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.milezo.sdk.retrofit.RetrofitHelper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

import retrofit2.Call;

public class SearchManager {

    /**
     * Minimum gap in milliseconds between accepted requests; the check is strict less-than, so
     * after a request at 0 one at 1000 is suspended and one at 3000 goes through.
     */
    private final long IDLE_TIME = 3000;
    private RetrofitHelper retrofitHelper;
    private Activity mActivity;
    /**
     * Updated only when a request is accepted, so suspended calls do not extend the window.
     */
    private long lastRequestTimeInMillis = 0;
    private CachePolicy cachePolicy;


    public SearchManager(Activity activity){
        this.mActivity = activity;
        retrofitHelper = new RetrofitHelper();
    }

    /**
     * Get Places
     * Sends a new search request, uses query string stored in {@code params} to retrieve places,
     * once the places are found, they are available through {@code OnSearchResult.onSearchResult()}
     * <p>
     *
     * @param params       Search params
     * @param listener  callback used to notify about request status (fail, success, etc)
     */
    public void request(final Params params, final OnSearchResult listener) {
        // The listener is stored before the throttle check, so even a suspended request reports to
        // the listener just given.
        retrofitHelper.setListener(listener);

        // suspend the request if the previous one was made less than IDLE_TIME ago
        if (System.currentTimeMillis() < (lastRequestTimeInMillis + IDLE_TIME)) {
            if (retrofitHelper.getListener() != null) {
                // The suspension callback receives the current time, not the time of the last
                // accepted request.
                retrofitHelper.getListener().onSearchRequestSuspended("Please make sure to set an interval of " + IDLE_TIME + "ms before making another search request to server", params, System.currentTimeMillis());
            }
        } else {
            requestTasks(params);
        }
    }

    private void requestTasks(final Params params) {
        try {
            // Taken before the helper runs, so a request the helper rejects (a null call) still
            // opens a new idle window.
            lastRequestTimeInMillis = System.currentTimeMillis();

            SearchHelper helper = new SearchHelper(mActivity);
            Call call = helper.requestSearch(params, retrofitHelper.getListener(), lastRequestTimeInMillis);

            // cancel current search request, if in a queue
            cancelPendingRequests();
            // The new call has already been enqueued with Retrofit inside requestSearch; earlier
            // pending requests are cancelled just before RetrofitHelper is given it, and it may be
            // null when requestSearch rejected the input.
            retrofitHelper.enqueue(call, params, lastRequestTimeInMillis);
        } catch (Exception e) {
            // Any exception during setup is only printed; the listener is not told.
            e.printStackTrace();
        }
    }

    public void cancelPendingRequests() {
        retrofitHelper.dequeue(true);
    }

    public void onDestroy() {
        // retrofitHelper becomes null after this, so request or cancelPendingRequests would then
        // throw NullPointerException.
        retrofitHelper.removeListener();
        retrofitHelper = null;
    }

    public void onCreate() {
        executeFallbackMechanism(mActivity);
    }

    /**
     * Sends a GET to the status URL. A failure on server 0 switches to server 1 and probes again;
     * a failure on server 1 resets to server 0 and logs that the servers are down. So each
     * onCreate makes at most two probes.
     */
    private void executeFallbackMechanism(final Context context) {

        // A default client is built for each probe, so none of the timeouts or TLS settings in
        // getUnsafeOkhttpClient apply here.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Request request = new Request.Builder()
                .url(URLManager.getInstance().getUrlHaproxyStatus())
                .build();

        builder.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // do call to base url at position 2
                if (URLManager.BASE_URL_CONSTANT == 0) {
                    URLManager.getInstance().updateBaseUrl(1);
                    executeFallbackMechanism(context);
                } else {
                    URLManager.getInstance().updateBaseUrl(0);
                    Log.e("PlacesSdk", "Service not available. Servers are currently down");
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    // A non-2xx status is closed and routed to onFailure so that it takes the same
                    // fallback path as a network error.
                    onFailure(call, new IOException("Unexpected status " + response.code()));
                    return;
                }

                // On success the current server is kept; calling updateBaseUrl with the same index
                // also resets BASE_URL to match it.
                if (URLManager.BASE_URL_CONSTANT == 0) {
                    URLManager.getInstance().updateBaseUrl(0);
                } else {
                    URLManager.getInstance().updateBaseUrl(1);
                }
            }
        });
    }

    /**
     * Builds a client that follows redirects, with 10 s connect and write timeouts, a 30 s read
     * timeout and a 50 × 1024 × 1024 = 52,428,800 byte disk cache in the app cache directory. On
     * API levels 16 to 21 it also forces TLS 1.2.
     */
    private OkHttpClient getUnsafeOkhttpClient(final Context context) {
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder();
        okhttp.followRedirects(true);
        okhttp.followSslRedirects(true);
        okhttp.connectTimeout(10, TimeUnit.SECONDS);
        okhttp.writeTimeout(10, TimeUnit.SECONDS);
        okhttp.readTimeout(30, TimeUnit.SECONDS);
        Cache cache = new Cache(context.getCacheDir(), 50 * 1024 * 1024);  // 50mb
        okhttp.cache(cache);
        if (cachePolicy == null) {
            cachePolicy = new CachePolicy() {
                @Override
                public CacheControl apply(HttpUrl url) {
                    return null;
                }
            };
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null arguments make SSLContext use the default key managers, trust managers and
                // random source.
                sc.init(null, null, null);
                okhttp.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                // Specs are tried in list order: the modern spec limited to TLS 1.2 first, then
                // the compatible TLS spec, then cleartext.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                okhttp.connectionSpecs(specs);
            } catch (Exception exc) {
                // If TLS setup fails, the error is logged and the client is built without these
                // TLS changes.
                Log.e("PlacesSdk", "Error while setting TLS 1.2", exc);
            }
        }
        return okhttp.build();
    }

    /**
     * Wraps another SSLSocketFactory and restricts each SSL socket it creates to TLS 1.2; cipher
     * suite queries pass straight through to the wrapped factory.
     */
    class Tls12SocketFactory extends SSLSocketFactory {

        private final String[] TLS_V12_ONLY = {"TLSv1.2"};

        final SSLSocketFactory delegate;

        public Tls12SocketFactory(SSLSocketFactory base) {
            this.delegate = base;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return patch(delegate.createSocket(s, host, port, autoClose));
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
            return patch(delegate.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return patch(delegate.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return patch(delegate.createSocket(address, port, localAddress, localPort));
        }

        /**
         * Sockets that are not SSLSocket instances are returned unchanged.
         */
        private Socket patch(Socket s) {
            if (s instanceof SSLSocket) {
                ((SSLSocket) s).setEnabledProtocols(TLS_V12_ONLY);
            }
            return s;
        }

    }
}
