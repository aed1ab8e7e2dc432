/*
 * Declares the method that takes a ThankYouActivity so its injected fields can be filled.
 */
package com.cytaria.app.activities;

public interface ThankYouActivity_GeneratedInjector {
    void injectThankYouActivity(ThankYouActivity thankYouActivity);
}
