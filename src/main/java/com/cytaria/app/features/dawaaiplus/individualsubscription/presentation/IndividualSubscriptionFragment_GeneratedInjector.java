/*
 * Declares the hook that Hilt's component uses to inject fields into
 * IndividualSubscriptionFragment.
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.presentation;

public interface IndividualSubscriptionFragment_GeneratedInjector {
  void injectIndividualSubscriptionFragment(
      IndividualSubscriptionFragment individualSubscriptionFragment);
}
