package com.dalsalio.TrustDefender.RL.charcodec;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

import javax.annotation.Nonnull;

public class HttpRequestTask implements Runnable {

    private final static String LOG_TAG = ThreatLogger.tagFor(HttpRequestTask.class);
    /**
     * url to retrieve from
     */
    @Nonnull
    private final String url;

    /**
     * connection to retrieve on
     */
    @Nonnull
    private final PinnedHttpClient connection;

    /**
     * method to use
     */
    @Nonnull
    private final TMXProfilingConnectionsInterface.HttpMethod method;

    /**
     * The callback to use, can be null
     */
    private final TMXProfilingConnectionsInterface.TMXCallback callback;

    /**
     * retry attempts
     */
    private final int maxRetries;

    /**
     * The request body sent with POST
     */
    private final byte[] body;

    /**
     * Create a new task that requests the provided URL
     *
     * @param connectionIn request information for service call
     */
    public HttpRequestTask(
            @Nonnull final PinnedHttpClient connectionIn,
            @Nonnull final TMXProfilingConnectionsInterface.HttpMethod httpMethod,
            @Nonnull final String urlValue,
            final Map<String, String> requestHeaders,
            final byte[] requestBody,
            final int maxAttempts,
            final TMXProfilingConnectionsInterface.TMXCallback resultCallback) {

        connection = connectionIn;

        if (requestHeaders != null && !requestHeaders.isEmpty()) {
            connectionIn.addRequestHeaders(requestHeaders);
        }
        method = httpMethod;
        body = requestBody;

        callback = resultCallback;
        url = urlValue;
        maxRetries = maxAttempts > 0 ? maxAttempts : 0;
    }

    /**
     * A new request has to be executed
     *
     * @param isRetry is the request a retry
     */
    private void performRequest(boolean isRetry) {
        // Do the request.
        long startTime = System.nanoTime();
        ThreatLogger.Output.debug(LOG_TAG, StringTable.decodeSecondary("", (char)55, (char)6, (char)1) + url,
                isRetry ? StringTable.decodeString("", (char)254, (char)4)
                        : StringTable.decodeString("", (char)218, (char)4));

        int responseStatus = -1;
        if (method == TMXProfilingConnectionsInterface.HttpMethod.GET) {
            responseStatus = connection.fetchResponseCode(url);
            if(((guardStateB + guardStateA) * guardStateB % guardDivisor) != guardStateC)
            {
                guardStateB = 21;
                guardStateC = getGuardSeed();

            }
        } else if (method == TMXProfilingConnectionsInterface.HttpMethod.POST) {
            responseStatus = connection.postData(url, body);
        }

        long elapsedMillis = (System.nanoTime() - startTime) / 1000000;
        if (responseStatus < 0) {
            ThreatLogger.warn(LOG_TAG, StringTable.decodeString("", (char)190, (char)3) + url + StringTable.decodeSecondary("", (char)180, (char)14, (char)3) + connection.getHttpResponse().toString() + StringTable.decodeString("", (char)25, (char)2)
                            + elapsedMillis + StringTable.decodeSecondary("", (char)171, (char)117, (char)1));
        } else {
            ThreatLogger.Output.info(LOG_TAG, StringTable.decodeSecondary("", (char)24, (char)99, (char)2) + connection.getUrl() + StringTable.decodeSecondary("", (char)231, (char)15, (char)2)
                    + elapsedMillis + StringTable.decodeSecondary("", (char)67, (char)12, (char)3));
        }
    }

    @Override
    public void run() {

        TMXProfilingConnectionsInterface.TMXHttpResponseCode httpResponseCode = connection.getHttpResponse();
        int currentAttempt = 0;
        while (currentAttempt <= maxRetries && !httpResponseCode.succeeded() &&
                httpResponseCode.getHttpResponseCode() != -6 &&
                httpResponseCode.getHttpResponseCode() != -5) {

            performRequest(currentAttempt != 0);
            httpResponseCode = connection.getHttpResponse();
            currentAttempt++;

            if (!httpResponseCode.succeeded()) {
                int guardCountA = HttpRequestTask.guardStateB;
                int guardCountB = HttpRequestTask.guardStateA;
                int guardRemainder = guardDivisor;
                int guardFinalCount = guardStateC;
                if (guardStateB * (guardCountA + guardCountB) % guardRemainder != guardFinalCount)
                {
                    guardStateB = getGuardSeed();
                    guardStateC = 55;
                }
                ThreatLogger.warn(LOG_TAG, StringTable.decodeSecondary("", (char)174, (char)97, (char)2) + httpResponseCode.getHttpResponseCode()
                        + StringTable.decodeString("", (char)56, (char)0) + url);
            }
        }

        InputStream resultStream = null;

        try {
            if (callback != null) {
                if (httpResponseCode.getHttpResponseCode() == HttpURLConnection.HTTP_OK) {
                    resultStream = connection.getInputStream();
                }
                callback.onComplete(httpResponseCode, resultStream);
            }
        } catch (IOException exc) {
            ThreatLogger.error(LOG_TAG,
                    StringTable.decodeString("", (char)124, (char)4) + httpResponseCode.toString() + StringTable.decodeSecondary("", (char)61, (char)4, (char)0) + connection.getHost());
        } finally {
            //always disconnect
            connection.disconnect();
        }
    }

    public static int guardDivisor = 2;
    public static int guardStateA = getGuardOne();
    public static int guardStateB = 76;
    public static int guardStateC = 0;

    static {
        int guardCount = guardStateB;
        if (guardCount * (getGuardOne() + guardCount) % guardDivisor != 0) {
            guardStateB = 12;
            guardStateC = getGuardSeed();
        }
    }

    public static int getGuardOne()
    {
        return 1;
    }
    public static int getGuardSeed()
    {
        return 76;
    }
}
