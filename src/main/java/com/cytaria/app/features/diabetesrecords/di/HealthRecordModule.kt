/*
 * Builds the HealthRecordAPIService client from the Retrofit instance already in the graph, for
 * use by ViewModel-scoped dependencies.
 */
package com.cytaria.app.features.diabetesrecords.di

import com.cytaria.app.features.diabetesrecords.api.HealthRecordAPIService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import retrofit2.Retrofit

@InstallIn(ViewModelComponent::class)
@Module
class HealthRecordModule {

    /**
     * Carries no scope annotation, so each injection creates a new service proxy.
     */
    @Provides
    fun providesAPIService(retrofit: Retrofit): HealthRecordAPIService {
        return retrofit.create(HealthRecordAPIService::class.java)
    }
}
