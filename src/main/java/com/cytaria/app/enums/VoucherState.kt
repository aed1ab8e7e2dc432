package com.cytaria.app.enums

/**
 * state for voucher: VALID for valid vouchers, INVALID for in-valid vouchers
 */
enum class VoucherState {
    VALID,
    INVALID,
    /**
     * UNDEFINED covers the case where no check has given a result yet.
     */
    UNDEFINED
}
