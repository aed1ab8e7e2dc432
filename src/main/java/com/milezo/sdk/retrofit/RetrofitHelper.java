package com.milezo.sdk.retrofit;

import com.milezo.sdk.places.OnSearchResult;
import com.milezo.sdk.places.Params;

import retrofit2.Call;

/**
 * Holds the search listener and the request last sent, so that a newer request can cancel it.
 */
public class RetrofitHelper {

    private OnSearchResult listener;
    private Call call;
    private Params params;
    private long requestTimeMs;

    public void setListener(OnSearchResult listener) {
        this.listener = listener;
    }

    public OnSearchResult getListener() {
        return listener;
    }

    public void removeListener() {
        listener = null;
    }

    /**
     * Keeps the request just sent, with its params and time; a null call (a request that was not
     * sent) leaves nothing pending.
     */
    public void enqueue(Call call, Params params, long requestTimeMs) {
        this.call = call;
        this.params = params;
        this.requestTimeMs = requestTimeMs;
    }

    /**
     * Cancels the pending request, if any, and with notify set tells the listener which request
     * was cancelled.
     */
    public void dequeue(boolean notify) {
        Call pending = call;
        call = null;
        if (pending == null || pending.isCanceled()) {
            return;
        }
        pending.cancel();
        if (notify && listener != null) {
            listener.onSearchRequestCancel(params, requestTimeMs);
        }
    }
}
