/*
 * Mutable address record; all nine string fields start empty, never null.
 */
package com.cytaria.app.models

/**
 * Not a data class, so equals compares identity, not field values.
 */
class UpdateAddressModel {
    var address_name: String = ""
    var first_name: String = ""
    var last_name: String = ""
    var phone_mobile: String = ""
    var area: String = ""
    var city: String = ""
    var province: String = ""
    var address_label: String = ""
    var address_id: String = ""
}
