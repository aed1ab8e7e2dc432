/*
 * Wraps a list of Token values and, unlike its neighbours here, is not Parcelable.
 */
package com.cytaria.app.features.dawaaiplus.payments.data

data class Data(val tokens: List<Token>)
