/*
 * Holds the terms text that the dialog layout shows, taken from the saved-state entry "argsData"
 * and exposed as read-only LiveData. The text appears only after onInit is called.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.cytaria.app.base.BaseViewModel

import javax.inject.Inject

class TermsAndConditionsViewModel
    @Inject
    constructor(
        private val savedStateHandle: SavedStateHandle,
    ) : BaseViewModel() {

        // Created lazily on first access.
        private val _termsAndConditions by lazy { MutableLiveData<String>() }

        val termsAndConditions: LiveData<String>
            get() = _termsAndConditions

        fun onInit() {
            // If the key is missing or holds null, nothing is published and the LiveData keeps its
            // previous value.
            val arguments = savedStateHandle.get<String>("argsData")
            arguments?.let {
                // LiveData's value setter must run on the main thread.
                _termsAndConditions.value = it
            }
        }
    }
