/*
 * Serializable enum of three plan kinds, each tagged with an identifier string. foundOrNull
 * compares through isEquals, takes the first match and returns null when none match.
 */
package com.cytaria.app.features.dawaaiplus.chooseyourpackage.data

import com.cytaria.app.utils.isEquals
import java.io.Serializable

enum class PlanType(val identifier : String) : Serializable {

    INDIVIDUAL("Individual"),
    FAMILY("Family"),
    CORPORATE("Corporate");

    companion object {
        fun foundOrNull(identifier : String) : PlanType? {
            return values().firstOrNull { it.identifier.isEquals(identifier) }
        }
    }
}
