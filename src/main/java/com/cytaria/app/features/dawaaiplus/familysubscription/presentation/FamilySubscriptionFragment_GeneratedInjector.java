/*
 * Declares the hook that Hilt's component uses to inject fields into FamilySubscriptionFragment.
 */
package com.cytaria.app.features.dawaaiplus.familysubscription.presentation;

public interface FamilySubscriptionFragment_GeneratedInjector {
  void injectFamilySubscriptionFragment(FamilySubscriptionFragment familySubscriptionFragment);
}
