/*
 * Checks search parameters, reads an API key from the app's manifest meta-data and checks
 * connectivity, then sends an asynchronous Retrofit GET to the current search URL and turns the
 * response into listener callbacks. requestSearch returns null, without calling the listener,
 * whenever one of these checks fails, so no network work happens in that case. The URL is taken
 * from the URLManager singleton each time a request is built, so a server switch made elsewhere
 * takes effect on the next request. A static toast is shared by every instance so that a new
 * message can cancel one still showing.
 */
package com.milezo.sdk.places;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.milezo.sdk.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

class SearchHelper {

    /**
     * Static, so every SearchHelper shares one toast and showToast can cancel the one left by an
     * earlier call.
     */
    private static Toast toast;

    private final Activity mActivity;
    private final CallInterface mCallInterface;
    /**
     * Holds the call enqueued most recently; requestSearch also returns it so the caller can track
     * or cancel it.
     */
    private Call mCall;

    // all service calls inside Helper class
    SearchHelper(Activity activity) {
        this.mCallInterface = ServiceGenerator.createService(CallInterface.class, activity);
        this.mActivity = activity;
    }

    /*
     * A search location will tell nearest or most probable results, according to the search query
     * If null then most probable or random one from global entries
     */
    Call requestSearch(final Params params, final OnSearchResult listener, final long requestTimeMs) {

        // Each early return below gives null without notifying the listener, so callers must read
        // null as "request not sent".
        if (params == null) {
            Log.e("PlacesSdk", "params is null");
            return null;
        } else if (!StringUtils.isValidString(params.query)){
            Log.e("PlacesSdk", "search query is null");
            return null;
        }
        if (listener == null) {
            Log.e("PlacesSdk", "listener is null");
            return null;
        }
        // A missing location is only logged; the request still goes out, with an empty location
        // parameter.
        if (params.location == null){
            Log.e("PlacesSdk", "location [optional] is null, you will get random results");
        }

        String apiKey = getAPIKeyFromMetaDataTag(mActivity);
        // A missing key ends the request here; the lookup has already logged the reason.
        if (!StringUtils.isValidString(apiKey)) {
            return null;
        }

        // check for internet connection
        if (!isInternetConnectionAvailable(mActivity, false)){
            // false is passed above, so no toast is shown when offline and the request is simply
            // dropped.
            return null;
        }

        String location = "";

        if (params.location != null) {
            // Sent as "latitude;longitude": latitude 28.5 and longitude 77.2 give "28.5;77.2".
            // With no location the empty string set above is sent.
            location = params.location.latitude + ";" + params.location.longitude;
        }

        // The search URL is resolved at this point, so it follows whichever base URL URLManager
        // holds when this request is built.
        mCall = mCallInterface.getSearchCall(URLManager.getInstance().getUrlSearch(), apiKey,
                params.query, location);

        mCall.enqueue(new Callback<List<Place>>() {
            @Override
            public void onResponse(Call<List<Place>> call, Response<List<Place>> response) {
                // A 403 is handled before the success check; the "message" field of the JSON error
                // body is logged and the listener is told of the failure.
                if (response.code() == 403){
                    // A failure to read or parse the body is only printed; the failure callback
                    // below runs either way.
                    try {
                        String errorBodyString = response.errorBody().string();
                        if (StringUtils.isValidString(errorBodyString)) {
                            // The body is read as JSON with a "message" key; a missing key makes
                            // JSONObject.get throw JSONException, which is caught below.
                            Log.e("PlacesSdk", new JSONObject(errorBodyString).get("message").toString());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    listener.onSearchRequestFailure(new Exception("HTTP " + response.code()));
                    // The early return keeps a 403 from being reported a second time by the
                    // non-success branch further down.
                    return;
                }
                // Non-successful codes other than 403 are reported to the listener as a failure.
                if(response.isSuccessful()) {
                    ArrayList<Place> places = new ArrayList<>();
                    List<Place> result = response.body();
                    places.addAll(result);
                    if (places.size() > 0) {
                        listener.onSearchResult(places);
                    } else {
                        // An empty list is reported as not found and passes back the params and
                        // request time that were given to requestSearch.
                        listener.onSearchResultNotFound(params, requestTimeMs);
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            try {
                                listener.onSearchRequestFailure(new Exception(responseBody.toString()));
                            } catch (Exception e) {
                                listener.onSearchRequestFailure(e);
                            }
                        }
                    }
                } else {
                    // Any other non-2xx code ends here, e.g. a 500 becomes Exception("HTTP 500").
                    listener.onSearchRequestFailure(new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<Place>> call, Throwable t) {
                t.printStackTrace();
                // Network errors and timeouts arrive here, as does a call cancelled through
                // OkHttp; the throwable becomes the cause of a new Exception.
                listener.onSearchRequestFailure(new Exception(t));
            }
        });
        return mCall;
    }

    interface CallInterface {
        @GET
        Call<ArrayList<Place>> getSearchCall(@Url String url,
                                             @Query("apikey") String apiKey, @Query("name") String query,
                                             @Query("location") String location);
    }

    /**
     * The previous toast is cancelled only when cancelPrevious is true and an earlier call left
     * one.
     */
    private void showToast(final Context context, final String msg, final int duration, final boolean cancelPrevious) {
        if (toast != null && cancelPrevious) {
            toast.cancel();
        }

        toast = Toast.makeText(context, msg, duration);
        toast.show();
    }

    /**
     * Returns true only when an active network exists and reports itself connected; a null
     * ConnectivityManager counts as offline.
     */
    private boolean isInternetConnectionAvailable(final Context context, boolean showToastOnNoInternet) {
        boolean internet = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            internet = true;
        }

        if (!internet && showToastOnNoInternet) {
            // The message comes from the no_internet_connection string resource; this path runs
            // only when the caller asks for a toast.
            showToast(context, context.getString(R.string.no_internet_connection), 1500, false);
        }

        return internet;
    }

    /**
     * Looks up the meta-data entry whose name is held in the metadata_name_api_key resource.
     * Returns its value when present; otherwise it logs the invalid-key message and returns null,
     * whether the bundle, the entry or the package lookup is missing.
     */
    private String getAPIKeyFromMetaDataTag(final Context context) {
        String apiKey = "";
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                String metaDataKey = context.getString(R.string.metadata_name_api_key);
                apiKey = ai.metaData.getString(metaDataKey);
                if (apiKey != null) {
                    return apiKey;
                } else {
                    Log.e("PlacesSdk",context.getString(R.string.error_message_invalid_apikey));
                }
            } else {
                Log.e("PlacesSdk", context.getString(R.string.error_message_invalid_apikey));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("PlacesSdk", context.getString(R.string.error_message_invalid_apikey));
        } catch (NullPointerException e) {
            Log.e("PlacesSdk", context.getString(R.string.error_message_invalid_apikey));
        }
        return null;
    }

    /**
     * Works like the API key lookup but for the origin entry. The value must also pass
     * StringUtils.isValidString, and errors are logged only when showError is true; every failure
     * path returns null.
     */
    public static String getOriginFromMetaTag(final Context context, boolean showError) {
        String origin = "";
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                String metaDataKey = context.getString(R.string.metadata_name_origin);
                origin = ai.metaData.getString(metaDataKey);
                if (StringUtils.isValidString(origin)) {
                    return origin;
                } else {
                    if (showError) {
                        Log.e("PlacesSdk",context.getString(R.string.error_message_invalid_origin));
                    }
                }
            } else {
                if (showError) {
                    Log.e("PlacesSdk", context.getString(R.string.error_message_invalid_origin));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            if (showError) {
                Log.e("PlacesSdk", context.getString(R.string.error_message_invalid_origin));
            }
        } catch (NullPointerException e) {
            if (showError) {
                Log.e("PlacesSdk", context.getString(R.string.error_message_invalid_origin));
            }
        }
        return null;
    }
}
