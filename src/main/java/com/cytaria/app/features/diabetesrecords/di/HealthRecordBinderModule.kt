/*
 * Tells Hilt which concrete class to hand out for each diabetes-record repository and use-case
 * interface, so ViewModels such as AddHBA1CViewModel can ask for the interface alone.
 */
package com.cytaria.app.features.diabetesrecords.di

import com.cytaria.app.features.diabetesrecords.core.AddDiabetesUseCase
import com.cytaria.app.features.diabetesrecords.core.AddHBA1CUseCase
import com.cytaria.app.features.diabetesrecords.core.DefaultAddHBA1CUseCase
import com.cytaria.app.features.diabetesrecords.core.DefaultDiabetesReadingUseCase
import com.cytaria.app.features.diabetesrecords.core.DefaultDiabetesRepository
import com.cytaria.app.features.diabetesrecords.core.DefaultGetDiabetesReadingUseCase
import com.cytaria.app.features.diabetesrecords.core.DiabetesRepository
import com.cytaria.app.features.diabetesrecords.core.GetDiabetesReadingUseCase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in ViewModelComponent, these bindings resolve only for ViewModels and what they depend
 * on.
 */
@InstallIn(ViewModelComponent::class)
@Module
interface HealthRecordBinderModule {


    @Binds
    fun bindRepository(defaultBloodPressureRepository: DefaultDiabetesRepository): DiabetesRepository

    @Binds
    fun bindAddReadings(defaultAddBloodPressureReadingUseCase: DefaultDiabetesReadingUseCase): AddDiabetesUseCase

    @Binds
    fun bindGetAllReadings(defaultGetBloodPressureReadingUseCase: DefaultGetDiabetesReadingUseCase): GetDiabetesReadingUseCase

    @Binds
    fun bindAddHBA1C(defaultAddHBA1C: DefaultAddHBA1CUseCase): AddHBA1CUseCase
}
