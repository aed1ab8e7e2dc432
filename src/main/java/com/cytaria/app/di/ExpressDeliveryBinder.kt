/*
 * Tells Hilt to supply DefaultPartnerShopRepository wherever a PartnerShopRepository is injected,
 * for the whole application's singleton component.
 */
package com.cytaria.app.di

import com.cytaria.app.activities.expressDelivery.repository.DefaultPartnerShopRepository
import com.cytaria.app.activities.expressDelivery.repository.PartnerShopRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ExpressDeliveryBinder {

    @Binds
    fun bindPartnerShopPagedRepository(
        defaultRepo : DefaultPartnerShopRepository
    ): PartnerShopRepository
}
