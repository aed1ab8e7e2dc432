/*
 * A plain ArrayList of BillingAddressResponseItem with no added members or behaviour.
 */
package com.cytaria.app.features.dawaaiplus.billing.data

class BillingAddressResponse : ArrayList<BillingAddressResponseItem>()
