/*
 * Produces SubscribedViewModel from four providers: the SubscribedUseCase, a
 * StringResourceManager, a ToastManager and a MixPanelProvider. Construction only stores them.
 * get() resolves all four, one call each in field order, and forwards them to newInstance. The
 * factory keeps no cache, so each get() returns a distinct view model.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation;

import com.cytaria.app.features.dawaaiplus.subscribed.domain.SubscribedUseCase;
import com.cytaria.app.manager.StringResourceManager;
import com.cytaria.app.manager.ToastManager;
import com.cytaria.app.providers.MixPanelProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribedViewModel_Factory implements Factory<SubscribedViewModel> {
  /**
   * Declared against the SubscribedUseCase interface, so the concrete use case comes from whatever
   * the graph binds to it.
   */
  private final Provider<SubscribedUseCase> subscribedUseCaseProvider;

  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private final Provider<ToastManager> toastManagerProvider;

  private final Provider<MixPanelProvider> mixPanelProvider;

  public SubscribedViewModel_Factory(Provider<SubscribedUseCase> subscribedUseCaseProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    this.subscribedUseCaseProvider = subscribedUseCaseProvider;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  /**
   * The provider calls run in argument order, left to right, so if one provider throws, the
   * providers after it are not called.
   */
  @Override
  public SubscribedViewModel get() {
    return newInstance(subscribedUseCaseProvider.get(), stringResourceManagerProvider.get(), toastManagerProvider.get(), mixPanelProvider.get());
  }

  public static SubscribedViewModel_Factory create(
      Provider<SubscribedUseCase> subscribedUseCaseProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<MixPanelProvider> mixPanelProvider) {
    return new SubscribedViewModel_Factory(subscribedUseCaseProvider, stringResourceManagerProvider, toastManagerProvider, mixPanelProvider);
  }

  /**
   * Can also be used without providers; the arguments must follow the order of the view model
   * constructor.
   */
  public static SubscribedViewModel newInstance(SubscribedUseCase subscribedUseCase,
      StringResourceManager stringResourceManager, ToastManager toastManager,
      MixPanelProvider mixPanelProvider) {
    return new SubscribedViewModel(subscribedUseCase, stringResourceManager, toastManager, mixPanelProvider);
  }
}
