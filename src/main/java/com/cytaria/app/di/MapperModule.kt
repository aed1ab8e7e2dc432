/*
 * Makes Hilt supply DefaultErrorStateMapper wherever an ErrorStateMapper is injected across the
 * application.
 */
package com.cytaria.app.di

import com.cytaria.app.base.DefaultErrorStateMapper
import com.cytaria.app.base.ErrorStateMapper

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MapperModule {

    @Binds
    fun providesErrorStateMapper(defaultErrorStateMapper: DefaultErrorStateMapper):
            ErrorStateMapper
}
