/*
 * Ties a list of image strings to a user id and room id.
 */
package com.cytaria.app.models

data class UploadChatImageModel(
    val user_id :String,
    val room_id :String,
    val images : List<String>
)
