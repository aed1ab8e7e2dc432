/*
 * Pairs a list of dropdown options with an enabled flag, as one Serializable value.
 */
package com.cytaria.app.models

import java.io.Serializable

data class BoosterDose(
    val dropDownOptions: List<DropDownOption>,
    val isEnable: Boolean
) : Serializable
