/*
 * Enumerates three activity names as plain constants without other members.
 */
package com.cytaria.app.enums

enum class ActivityName {
    ThankYouActivity,
    OrderDetailsActivity,
    CheckoutActivity
}
