/*
 * Declares the payment-methods use case as a single-method interface over BaseFlowUseCase with an
 * Int input, and fixes its dispatcher to Dispatchers.IO.
 */
package com.cytaria.app.features.dawaaiplus.payments.domain

import com.cytaria.app.base.BaseFlowUseCase
import com.cytaria.app.base.Resource
import com.cytaria.app.features.dawaaiplus.payments.data.PaymentMethodUIData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

fun interface GetAllPaymentMethodsUseCase :
    BaseFlowUseCase<Int, Resource<List<PaymentMethodUIData>>> {
    override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
