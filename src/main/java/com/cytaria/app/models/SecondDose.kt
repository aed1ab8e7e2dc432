/*
 * Pairs drop-down options with an enabled flag; serializing requires each DropDownOption to be
 * Serializable too.
 */
package com.cytaria.app.models

import java.io.Serializable

data class SecondDose(val dropDownOptions: List<DropDownOption>, val isEnable: Boolean) :
    Serializable
