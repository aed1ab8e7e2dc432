package com.cytaria.app.models

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Date

/**
 * A chat message of a consultation as the message list shows it: text, or an image when it has
 * one. isRead tells whether the other side has read it; a sent message is marked read when the
 * other side reads the conversation.
 */
class Message(
    private val id: String,
    private val user: User,
    private val text: String?,
    private val createdAt: Date = Date(),
    private val image: Image? = null,
    isRead: Boolean = false
) : IMessage, MessageContentType.Image {

    var isRead: Boolean = isRead
        private set

    /**
     * A text message received or sent now.
     */
    constructor(id: String, user: User, text: String?, isRead: Boolean) :
            this(id, user, text, Date(), null, isRead)

    override fun getId(): String = id

    override fun getText(): String? = text

    override fun getUser(): User = user

    override fun getCreatedAt(): Date = createdAt

    override fun getImageUrl(): String? = image?.url

    fun setRead(read: Boolean) {
        isRead = read
    }

    /**
     * The image of an image message, by its URL.
     */
    class Image(val url: String?)
}
