/*
 * Holds a serializable tab position and its label; tabIndex defaults to 0 when only a label is
 * given.
 */
package com.cytaria.app.features.dawaaiplus.subscribed.data

import java.io.Serializable

data class SubscribedExtras(
    val tabIndex: Int = 0,
    val tabLabel: String
) : Serializable
