/*
 * The values BillingAddressResponseItem.clickType can take once it is set, since it starts as
 * null.
 */
package com.cytaria.app.features.dawaaiplus.billing.data

enum class ClickType {
    SELECTED, EDIT
}
