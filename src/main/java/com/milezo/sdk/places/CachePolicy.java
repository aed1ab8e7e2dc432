package com.milezo.sdk.places;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;

/**
 * Chooses the cache control of a request by its URL; null leaves the request as it is.
 */
public interface CachePolicy {

    CacheControl apply(HttpUrl url);
}
