/*
 * Groups areas, three dose entries and text details; serializing needs every nested type to be
 * serializable.
 */
package com.cytaria.app.models

import java.io.Serializable

data class VaccineHomeResponse(
    val areas: List<VaccineArea>,
    val boosterDose: BoosterDose,
    val firstDose: FirstDose,
    val secondDose: SecondDose,
    val textDetails: TextDetails
):Serializable
