/*
 * Mutable Serializable holder whose fields are assigned one by one after construction; each field
 * defaults to zero or an empty string.
 */
package com.cytaria.app.models

import java.io.Serializable

class TelePaymentModel : Serializable{
    /**
     * Only this field and doctor_id are Int, so an unset value reads as 0. Every other field,
     * including the fee and the ids, is a String, so an unset one reads as "".
     */
    var cytaria_cash: Int =0
    var doctor_id: Int =0
    var user_id: String = ""
    var patient_name: String = ""
    var patient_age: String = ""
    var patient_gender: String = ""
    var speciality_id: String = ""
    var consultation_fee: String = ""
    var slot_id: String = ""
    var payment_method: String = ""
    var city_id: String = ""
    var region_id: String = ""
    var area_id: String = ""
    var address: String = ""
    var postal_code: String = ""
    var voucher: String = ""
    var cc_number: String = ""
    var token: String = ""
    var operation: String = ""
    var session_id: String = ""
    var easypaisa_ma: String = ""
    var easypaisa_otc: String = ""
    var easypaisa_email: String = ""
}
