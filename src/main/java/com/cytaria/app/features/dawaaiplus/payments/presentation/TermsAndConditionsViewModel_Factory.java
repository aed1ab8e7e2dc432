/*
 * Builds TermsAndConditionsViewModel objects whose only dependency is a saved-state handle. The
 * factory stores a provider for the handle, and each get call reads it and passes the result
 * through newInstance to the view model's constructor. The static create wraps a provider, and
 * newInstance takes a handle directly.
 */
package com.cytaria.app.features.dawaaiplus.payments.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TermsAndConditionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // The provider is read again on every call, so each view model receives the handle the
    // provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TermsAndConditionsViewModel_Factory(savedStateHandleProvider);
  }

  public static TermsAndConditionsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TermsAndConditionsViewModel(savedStateHandle);
  }
}
