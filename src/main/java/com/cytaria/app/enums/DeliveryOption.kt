package com.cytaria.app.enums

/**
 * Delivery Options that can be selected while placing order.
 */
enum class DeliveryOption {
    /**
     * Options offered at checkout; PARTIAL and SHOPS have no AddressType counterpart.
     */
    PARTIAL,
    STANDARD,
    FAST,
    EXPRESS,
    SHOPS
}
