package com.milezo.sdk.places;

import java.util.ArrayList;

/**
 * Callback of a search request made through {@link SearchManager#request(Params, OnSearchResult)}.
 */
public interface OnSearchResult {

    /** The places found, never empty. */
    void onSearchResult(ArrayList<Place> places);

    /** The service found nothing for these params; requestTimeInMS tells which request it was. */
    void onSearchResultNotFound(Params params, long requestTimeInMS);

    void onSearchRequestFailure(Exception e);

    /** The request sent before was cancelled because a newer one replaced it. */
    void onSearchRequestCancel(Params params, long requestTimeInMS);

    /** The request was not sent, because the previous one was made too shortly before. */
    void onSearchRequestSuspended(String errorMessage, Params params, long requestTimeInMS);
}
