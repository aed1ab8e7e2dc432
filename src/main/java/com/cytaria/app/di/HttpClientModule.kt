/*
 * Builds the networking stack for the consumer API: an OkHttpClient with three interceptors, a
 * Gson-based Retrofit on top of it, and the ApiService created from that Retrofit. Requests pass
 * AddHeaderInterceptor first, which adds basic auth, platform, app version and city headers. They
 * then pass LoggingInterceptor and finally Chucker, and responses come back through the same chain
 * in reverse. Only ApiService and Gson are singletons, so the client and Retrofit are built anew
 * wherever they are injected.
 */
package com.cytaria.app.di

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.cytaria.app.activities.ApiCredentials
import com.cytaria.app.activities.LocationSingleton
import com.cytaria.app.models.AnalyticsApplication
import com.cytaria.app.network.ApiService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object HttpClientModule {

    @Singleton
    @Provides
    fun provideRetrofitClient(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun providesGson():Gson{
        return Gson()
    }

    class AddHeaderInterceptor : Interceptor {

        /**
         * Read once when the interceptor is made, but the credentials in it are read on every
         * request, so a saved change applies to the next call.
         */
        var prefs: SharedPreferences = AnalyticsApplication.getAppContext()
            .getSharedPreferences("BasicAuth", Context.MODE_PRIVATE)

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // Stored credentials are a JSON ApiCredentials object; when parsing yields no object,
            // the built-in pair below is used instead.
            val apiCredentialsString = prefs.getString("ApiCredentials", "")
            var apiCredentials :ApiCredentials? = null
            if (apiCredentialsString != null) {
                apiCredentials = Gson().fromJson(apiCredentialsString, ApiCredentials::class.java)
            }
            if (apiCredentials == null) {
                apiCredentials = ApiCredentials(
                    "AUTH_USERNAME_PLACEHOLDER",
                    "AUTH_PASSWORD_PLACEHOLDER"
                )
            }
            val builder: Request.Builder = chain.request().newBuilder()
            builder.header(
                "Authorization",
                Credentials.basic(
                    apiCredentials.authUsername,
                    apiCredentials.authPassword
                )
            )
            builder.header("platform", "android")
            builder.header("app-version", "4.2.1")
            // Read from LocationSingleton on each request, so the header follows the latest
            // selected city.
            builder.header(
                "City-Name",
                LocationSingleton.selectedCity
            )
            builder.method(chain.request().method, chain.request().body)
            return chain.proceed(builder.build())
        }
    }

    /**
     * Unscoped, unlike ApiService: each injection builds a new Retrofit around the injected
     * client.
     */
    @Provides
    fun createRetrofitInstance(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://api.pharmacy-shop.example/api/consumer/v1/")
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun getOkHttpClient(): OkHttpClient {
        // Interceptors run in the order added, so the logger sees the auth and other added headers
        // and Chucker records the request after both; all three timeouts are 60 seconds.
        return OkHttpClient.Builder()
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(AddHeaderInterceptor())
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(ChuckerInterceptor(AnalyticsApplication.appContext))
            .build()
    }


    /**
     * Logs each request's URL, connection and headers under TAG, plus the body for POST, then the
     * full response body.
     */
    class LoggingInterceptor : Interceptor {
        private val TAG = "--HttpClientModule"

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            // Credentials are kept out of the log
            var requestLog = String.format(
                "Sending request %s on %s%n%s",
                request.url, chain.connection(),
                request.headers.newBuilder().removeAll("Authorization").build()
            )
            val method: String = request.method.lowercase(Locale.ROOT)

            // Only POST bodies are logged; the check is on the lowercased method name, so PUT or
            // PATCH bodies are left out.
            if (method.compareTo("post") == 0) {
                requestLog = "\n$requestLog\n${bodyToString(request)}"
            }
            return try {
                Log.d(TAG, "REQUEST: \n $requestLog")
                var response: Response = chain.proceed(request)

                val responseBody = response.body
                // string() buffers the entire body as text in memory before anything reaches the
                // caller.
                val responseBodyString = responseBody!!.string()
                Log.d(TAG, "RESPONSE: \n $responseBodyString")

                // The body was consumed above, so it is rebuilt for the caller
                response = response.newBuilder().body(
                    ResponseBody.create(
                        response.body!!.contentType(),
                        responseBodyString
                    )
                ).build()
                response
            } catch (e: Exception) {
                // Any failure while proceeding or logging is passed on to the caller as an
                // IOException.
                throw if (e is IOException) e else IOException(e)
            }
        }

        /**
         * Writes the request body into an in-memory buffer and decodes it as UTF-8; if writing
         * fails with an IOException, the text did not work is logged instead.
         */
        private fun bodyToString(request: Request): String {
            return try {
                val copy = request.newBuilder().build()
                val buffer = Buffer()
                copy.body!!.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: IOException) {
                "did not work"
            }
        }
    }
}
