/*
 * Binds the default string resource and toast manager implementations to their interfaces in the
 * application-wide component, so injecting StringResourceManager or ToastManager yields the
 * Default classes.
 */
package com.cytaria.app.di

import com.cytaria.app.manager.DefaultStringResourceManager
import com.cytaria.app.manager.DefaultToastManager
import com.cytaria.app.manager.StringResourceManager
import com.cytaria.app.manager.ToastManager

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ManagerModule{
    @Binds
    fun bindStringResourceManager(
        defaultStringResourceManager: DefaultStringResourceManager
    ): StringResourceManager

    @Binds
    fun bindToastManager(
        defaultToastManager: DefaultToastManager
    ): ToastManager
}
