/*
 * Provides one UserLocationManager for the whole application, built from the application context
 * and the singleton ApiService that HttpClientModule creates.
 */
package com.cytaria.app.di

import android.content.Context
import com.cytaria.app.network.ApiService
import com.cytaria.app.utils.UserLocationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilsModule {
    @Provides
    @Singleton
    fun provideLocationManager(@ApplicationContext context: Context, apiService: ApiService) = UserLocationManager(context, apiService)
}
