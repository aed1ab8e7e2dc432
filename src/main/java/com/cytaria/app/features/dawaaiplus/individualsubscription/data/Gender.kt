/*
 * Turns gender text into MALE or FEMALE by scanning the constants' identifiers in declaration
 * order.
 */
package com.cytaria.app.features.dawaaiplus.individualsubscription.data

import com.cytaria.app.utils.isEquals

enum class Gender(val identifier: String) {
    MALE("Male"),
    FEMALE("Female");

    companion object {
        /**
         * Returns the first constant whose identifier isEquals the input, or null when none
         * matches.
         */
        fun findAndGet(gender: String): Gender? {
            for (item in values()) {
                if (item.identifier.isEquals(gender)) {
                    return item
                }
            }
            return null
        }
    }
}
