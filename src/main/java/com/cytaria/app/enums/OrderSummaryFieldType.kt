package com.cytaria.app.enums

/**
 * type of field and what format it is in
 *
 */
enum class OrderSummaryFieldType {
    /**
     * Rendering style for one order summary row, from plain text to cards.
     */
    DEFAULT_BLACK,
    DEFAULT_BLUE,
    DEFAULT_BOLD,
    LABEL_CARD,
    FULL_CARD
}
