/*
 * Declares the hook through which the dependency graph fills a SubscribedFragment's injected
 * members.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.presentation;

public interface SubscribedFragment_GeneratedInjector {
  void injectSubscribedFragment(SubscribedFragment subscribedFragment);
}
