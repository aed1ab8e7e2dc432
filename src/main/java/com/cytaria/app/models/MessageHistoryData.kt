package com.cytaria.app.models

/**
 * One message of a room's history. name is the id of its author; time reads "yyyy-MM-dd HH:mm:ss";
 * type "image" means message is the image's URL, else message is the text.
 */
data class MessageHistoryData(
    val name: String,
    val message: String,
    val time: String,
    val type: String?
)
