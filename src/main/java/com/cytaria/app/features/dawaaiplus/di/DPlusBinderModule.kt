/*
 * Tells Dagger which implementation to supply whenever one of the feature's use-case interfaces or
 * its repository interface is requested. Each @Binds method takes the concrete class and returns
 * the interface, so the module holds no code or state and Dagger never creates a module instance.
 * Each concrete class must itself be obtainable in the graph, for example through an @Inject
 * constructor, or the component fails to compile. The module only takes effect once a component
 * includes it.
 */
package com.cytaria.app.features.dawaaiplus.di

import com.cytaria.app.features.dawaaiplus.billing.domain.AddBillingAddressUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.DefaultAddBillingAddressUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.DefaultGetAllAreasUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.DefaultGetAllCitiesUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.DefaultGetAllRegionsUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.DefaultGetBillingAddressUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.GetAllAreasUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.GetAllCitiesUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.GetAllRegionsUseCase
import com.cytaria.app.features.dawaaiplus.billing.domain.GetBillingAddressUseCase
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.ChooseYourPackageUseCase
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DPlusRepository
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DefaultChooseYourPackageUseCase
import com.cytaria.app.features.dawaaiplus.chooseyourpackage.domain.DefaultDPlusRepository
import com.cytaria.app.features.dawaaiplus.payments.domain.ConfirmOrderUseCase
import com.cytaria.app.features.dawaaiplus.payments.domain.DefaultConfirmOrderUseCase
import com.cytaria.app.features.dawaaiplus.payments.domain.DefaultGetAllPaymentMethodsUseCase
import com.cytaria.app.features.dawaaiplus.payments.domain.GetAllPaymentMethodsUseCase
import com.cytaria.app.features.dawaaiplus.subscribed.domain.DefaultSubscribedUseCase
import com.cytaria.app.features.dawaaiplus.subscribed.domain.DefaultUnSubscribeUseCase
import com.cytaria.app.features.dawaaiplus.subscribed.domain.SubscribedUseCase
import com.cytaria.app.features.dawaaiplus.subscribed.domain.UnSubscribeUseCase

import dagger.Binds

@dagger.Module
interface DPlusBinderModule {
    /**
     * Only the parameter and return types matter to Dagger; these methods are never called, so
     * renaming one changes nothing.
     */
    @Binds
    fun bindUnnSubscribedUseCase(defaultUnSubscribedUseCase: DefaultUnSubscribeUseCase): UnSubscribeUseCase

    /**
     * No scope annotation is added here, so lifetime comes from whatever scope the implementation
     * class declares.
     */
    @Binds
    fun bindSubscribedUseCase(defaultSubscribedUseCase: DefaultSubscribedUseCase): SubscribedUseCase

    @Binds
    fun bindAllPaymentMethods(impl: DefaultGetAllPaymentMethodsUseCase): GetAllPaymentMethodsUseCase

    /**
     * Binding a second method to the same return type would be a duplicate-binding error at
     * compile time.
     */
    @Binds
    fun bindConfirmOrderUseCase(impl: DefaultConfirmOrderUseCase): ConfirmOrderUseCase

    @Binds
    fun bindGetBillingUseCase(impl : DefaultGetBillingAddressUseCase) : GetBillingAddressUseCase

    @Binds
    fun bindAddBillingAddress(impl : DefaultAddBillingAddressUseCase) : AddBillingAddressUseCase

    @Binds
    fun bindRegions(impl : DefaultGetAllRegionsUseCase) : GetAllRegionsUseCase

    @Binds
    fun bindCities(impl : DefaultGetAllCitiesUseCase) : GetAllCitiesUseCase

    @Binds
    fun bindAreas(impl : DefaultGetAllAreasUseCase) : GetAllAreasUseCase

    /**
     * Anything injecting DPlusRepository receives DefaultDPlusRepository, so swapping the data
     * source means changing only this parameter type.
     */
    @Binds
    fun bindChooseYourPackageRepository(repository: DefaultDPlusRepository) : DPlusRepository

    @Binds
    fun bindChooseYourPackageUseCase(impl : DefaultChooseYourPackageUseCase) : ChooseYourPackageUseCase
}
