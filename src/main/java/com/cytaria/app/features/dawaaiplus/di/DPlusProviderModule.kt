/*
 * Supplies the feature's Retrofit API interface from the graph's Retrofit instance; it is
 * unscoped, so each injection calls create again.
 */
package com.cytaria.app.features.dawaaiplus.di

import com.cytaria.app.features.dawaaiplus.service.DPlusApiService

import dagger.Provides

import retrofit2.Retrofit

@dagger.Module
class DPlusProviderModule {
    @Provides
    fun providesAPIService(retrofit: Retrofit): DPlusApiService {
        return retrofit.create(DPlusApiService::class.java)
    }
}
