/*
 * Mutable document upload record; booking_id is the only nullable field.
 */
package com.cytaria.app.models

data class UploadPrescriptionModel(
    var doctor_id: String,
    var user_id: String,
    var booking_id: String?,
    var room_id: String,
    var document_type: String,
    var document_content:List<String>
)
