/*
 * Maps four interfaces to their Default implementations for application-wide injection:
 * configuration, MixPanel events, public key and the Cytaria HTTP client. None of the bindings
 * carries a scope annotation of its own, so each one only tells Hilt which class to build.
 */
package com.cytaria.app.di

import com.cytaria.app.features.common.CytariaOkHttpClient
import com.cytaria.app.features.common.DefaultCytariaOkHttpClient
import com.cytaria.app.providers.CytariaConfigurationProvider
import com.cytaria.app.providers.DefaultCytariaConfigurationProvider
import com.cytaria.app.providers.DefaultMixPanelProvider
import com.cytaria.app.providers.DefaultPublicKeyProvider
import com.cytaria.app.providers.MixPanelProvider
import com.cytaria.app.providers.PublicKeyProvider

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ProviderModule {

    /**
     * Method and parameter names have no effect here; Hilt matches only on the parameter and
     * return types.
     */
    @Binds
    fun providesCytariaConfiguration(defaultConfig: DefaultCytariaConfigurationProvider):
            CytariaConfigurationProvider

    @Binds
    fun providesMixPanelEvents(defaultMixPanelProvider: DefaultMixPanelProvider):
            MixPanelProvider

    @Binds
    fun providesPublicKey(defaultPublicKeyProvider: DefaultPublicKeyProvider):
            PublicKeyProvider

    /**
     * CytariaOkHttpClient is bound separately from the OkHttpClient supplied by HttpClientModule.
     */
    @Binds
    fun providesCytariaOkHttpClient(defaultClient : DefaultCytariaOkHttpClient):
            CytariaOkHttpClient
}
