/*
 * Enumerates three address types as plain constants without other members.
 */
package com.cytaria.app.enums

enum class AddressType {
    STANDARD,
    FAST,
    EXPRESS
}
