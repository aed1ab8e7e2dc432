/*
 * Assembles CancelSubscriptionViewModel from an UnSubscribeUseCase, a ToastManager and a
 * SavedStateHandle. The three providers stay unresolved until get(), which draws one value from
 * each in that order and hands them to newInstance. create() and the public constructor are
 * equivalent ways to make the factory.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cytaria.app.features.dawaaiplus.subscribed.domain.UnSubscribeUseCase;
import com.cytaria.app.manager.ToastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelSubscriptionViewModel_Factory implements Factory<CancelSubscriptionViewModel> {
  /**
   * This field is typed by the UnSubscribeUseCase interface, so the view model receives whichever
   * implementation the graph binds to that interface.
   */
  private final Provider<UnSubscribeUseCase> unSubscribeUseCaseProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CancelSubscriptionViewModel_Factory(
      Provider<UnSubscribeUseCase> unSubscribeUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.unSubscribeUseCaseProvider = unSubscribeUseCaseProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CancelSubscriptionViewModel get() {
    return newInstance(unSubscribeUseCaseProvider.get(), toastManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static CancelSubscriptionViewModel_Factory create(
      Provider<UnSubscribeUseCase> unSubscribeUseCaseProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CancelSubscriptionViewModel_Factory(unSubscribeUseCaseProvider, toastManagerProvider, savedStateHandleProvider);
  }

  /**
   * Callers building the view model outside the graph must pass the same three values that get()
   * would supply, in this order.
   */
  public static CancelSubscriptionViewModel newInstance(UnSubscribeUseCase unSubscribeUseCase,
      ToastManager toastManager, SavedStateHandle savedStateHandle) {
    return new CancelSubscriptionViewModel(unSubscribeUseCase, toastManager, savedStateHandle);
  }
}
