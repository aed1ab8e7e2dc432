/*
 * Converts a payment-methods response into one UI item per token, keeping token order. An empty
 * token list gives an empty list. Every card gets the same title, the user's full name read from
 * LocationSingleton at mapping time.
 */
package com.cytaria.app.features.dawaaiplus.payments.domain

import com.cytaria.app.activities.LocationSingleton
import com.cytaria.app.base.BaseMapper
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodsResponse
import com.cytaria.app.utils.default
import javax.inject.Inject

class PaymentMethodsMapper @Inject constructor() : BaseMapper<PaymentMethodsResponse, List<PaymentMethodUIData>> {

    override fun map(
        from: PaymentMethodsResponse,
    ) = from.data.tokens.map {
        PaymentMethodUIData(
            token = it.id.default(),
            cardNumber = it.number.default(),
            expiry = it.expiry.default(),
            cardTitle = LocationSingleton.getUserFullName()
        )
    }
}
