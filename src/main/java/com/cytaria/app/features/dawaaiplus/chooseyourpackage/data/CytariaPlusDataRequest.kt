/*
 * Parcelable request holding only a user id, which may be null.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CytariaPlusDataRequest(
    val userId: String?
) : Parcelable
