/*
 * Keeps the current server base URL as shared static state and builds the search and status URLs
 * from it, both on port 8888. Index 0 selects the first base URL and 1 the second. SearchManager's
 * health check changes the index, and SearchHelper reads the search URL for each request.
 */
package com.milezo.sdk.places;

class URLManager {
    private static final String URL_SEARCH = "/search";
    private static final String URL_HAPROXY_STATUS = "/haproxy_status";

    private static final String PORT_8888 = ":8888";

    // base url
    private static final String BASE_URL1 = "https://api1.places-service.example";
    private static final String BASE_URL2 = "https://api2.places-service.example";

    private static URLManager mInstance;
    private static String BASE_URL = "https://api1.places-service.example";
    static int BASE_URL_CONSTANT = 0;

    private URLManager() {
    }

    public static URLManager getInstance() {
        if (mInstance == null) {
            mInstance = new URLManager();
        }
        return mInstance;
    }

    /**
     * Any index other than 0 or 1 is stored but leaves BASE_URL unchanged.
     */
    void updateBaseUrl(int baseUrlConstant) {
        BASE_URL_CONSTANT = baseUrlConstant;
        if (BASE_URL_CONSTANT == 0) {
            BASE_URL = BASE_URL1;
        } else if (BASE_URL_CONSTANT == 1) {
            BASE_URL = BASE_URL2;
        }
    }

    String getUrlSearch() {
        return BASE_URL + PORT_8888 + URL_SEARCH;
    }

    String getUrlHaproxyStatus(){
        return BASE_URL + PORT_8888 + URL_HAPROXY_STATUS;
    }
}
