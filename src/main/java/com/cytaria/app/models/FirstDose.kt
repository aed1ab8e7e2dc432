/*
 * Holds dropdown options and an enabled flag; serializing it needs DropDownOption to be
 * Serializable.
 */
package com.cytaria.app.models

import java.io.Serializable

data class FirstDose(
    val dropDownOptions:  List<DropDownOption>,
    val isEnable: Boolean
) : Serializable
