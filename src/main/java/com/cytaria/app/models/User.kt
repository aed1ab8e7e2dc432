package com.cytaria.app.models

import com.stfalcon.chatkit.commons.models.IUser

/**
 * The author of a chat message as the message list shows it: the patient or the doctor. The avatar
 * may be null (no picture).
 */
class User(
    private val id: String,
    private val name: String?,
    private val avatar: String?,
    val online: Boolean
) : IUser {

    override fun getId(): String = id

    override fun getName(): String? = name

    override fun getAvatar(): String? = avatar
}
