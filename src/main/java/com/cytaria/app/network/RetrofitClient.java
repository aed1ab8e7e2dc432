package com.cytaria.app.network;

import com.cytaria.app.activities.LocationSingleton;
import com.cytaria.app.notification.APIService;

import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The APIService of each backend the screens call, named by the base URL it is built on
 * ({@link Constants}). Every request carries the backend's Basic credentials and the platform,
 * app-version and City-Name headers.
 */
public class RetrofitClient {

    private static final OkHttpClient apiClient =
            httpClient(Credentials.basic(Constants.USERNAME, Constants.PASSWORD));
    private static final OkHttpClient socketClient =
            httpClient(Constants.INSTANCE.getBasicAuthForSocket());

    /** The consultation API, version 1. */
    public APIService getRetrofitInstance() {
        return create(Constants.consultationURL, apiClient);
    }

    /** The consultation API, version 2. */
    public APIService getRetrofitInstanceV2() {
        return create(Constants.consultationURLV2, apiClient);
    }

    public APIService getConsultationRetrofitInstanceForVersion2() {
        return create(Constants.consultationURLV2, apiClient);
    }

    /** The Twilio token service of the consultation backend. */
    public APIService getConsultationInstanceForTwilio() {
        return create(Constants.TWILIO_BASE_URL, apiClient);
    }

    /** The shop API: addresses, categories, home services, feature flags. */
    public APIService getRetrofitInstanceForBaseUrl() {
        return create(Constants.baseURL, apiClient);
    }

    /** The shop API's app status check (forced updates). */
    public APIService getRetrofitInstanceForBaseUrlAppCheck() {
        return create(Constants.baseURL, apiClient);
    }

    /** The app configuration, served from the API host's root. */
    public APIService getRetrofitInstanceForBaseUrlAppConfig() {
        return create(Constants.BASE_URL, apiClient);
    }

    /** The consultation socket server's HTTP side: chat history, video tokens and calls. */
    public APIService getRetrofitInstanceForSocket() {
        return create(Constants.SOCKET_BASE_URL, socketClient);
    }

    /** Sends the call; the callback hears its response or failure. */
    public <T> void makeRequest(Call<T> call, Callback<T> callback) {
        call.enqueue(callback);
    }

    private static APIService create(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIService.class);
    }

    private static OkHttpClient httpClient(String authorization) {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", authorization)
                        .header("platform", "android")
                        .header("app-version", "4.2.1")
                        .header("City-Name", LocationSingleton.INSTANCE.getSelectedCity())
                        .build()))
                .build();
    }
}
