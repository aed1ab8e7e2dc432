package com.cytaria.app.utils

import android.content.Context
import android.util.Log
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.Message
import com.twilio.conversations.StatusListener
import java.io.InputStream
import org.json.JSONObject

/**
 * The patient's chat with the doctor through Twilio Conversations: one conversation at a time,
 * opened from an access token, whose messages are reported to the chat screen.
 */
object TwilioConversationManager {

    private const val TAG = "TwilioConversation"

    /** The conversation being opened or open, or "" when none is. */
    var conversationSID: String = ""
        private set

    /** True while the chat screen is in front, so its pushes need no notification. */
    var isChatScreenOnForeground: Boolean = false
        private set

    private var client: ConversationsClient? = null
    private var conversation: Conversation? = null
    private var listener: TwilioConversationsManagerListener? = null
    private var conversationProviderListener: ConversationProviderListener? = null

    private val conversationListener = object : ConversationListener {
        override fun onMessageAdded(message: Message) {
            listener?.receivedNewMessage(message)
        }
    }

    fun setListener(listener: TwilioConversationsManagerListener) {
        this.listener = listener
    }

    /** The listener hears of the conversation once it is ready, at once if it already is. */
    fun setConversationProviderListener(listener: ConversationProviderListener) {
        conversationProviderListener = listener
        conversation?.let { listener.onConversationProvided(it) }
    }

    fun initializeWithAccessToken(context: Context?, accessToken: String?, conversationSid: String) {
        if (context == null || accessToken.isNullOrEmpty()) return
        conversationSID = conversationSid
        ConversationsClient.create(
            context,
            accessToken,
            ConversationsClient.Properties.newBuilder().createProperties(),
            object : CallbackListener<ConversationsClient> {
                override fun onSuccess(result: ConversationsClient) {
                    client = result
                    openConversation(result, conversationSid)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    Log.e(TAG, "Could not create the client: ${errorInfo.message}")
                }
            })
    }

    private fun openConversation(client: ConversationsClient, conversationSid: String) {
        client.getConversation(conversationSid, object : CallbackListener<Conversation> {
            override fun onSuccess(result: Conversation) {
                // Joining again fails for a participant; the conversation is usable either way.
                result.join(object : StatusListener {
                    override fun onSuccess() = provide(result)

                    override fun onError(errorInfo: ErrorInfo) = provide(result)
                })
            }

            override fun onError(errorInfo: ErrorInfo) {
                Log.e(TAG, "Could not open conversation $conversationSid: ${errorInfo.message}")
            }
        })
    }

    private fun provide(opened: Conversation) {
        conversation = opened
        opened.addListener(conversationListener)
        conversationProviderListener?.onConversationProvided(opened)
    }

    fun sendMessage(text: String, attributes: JSONObject) {
        conversation?.sendMessage(
            Message.options().withBody(text).withAttributes(attributes),
            object : CallbackListener<Message> {
                override fun onSuccess(result: Message) {
                    listener?.messageSentCallback(result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    Log.e(TAG, "Message not sent: ${errorInfo.message}")
                }
            })
    }

    /** Sends a picture; [mediaProgressListener] hears when the upload starts and ends. */
    fun sendMediaMessage(
        uri: String,
        inputStream: InputStream,
        fileName: String?,
        mimeType: String?,
        mediaProgressListener: MediaProgressListener,
        attributes: JSONObject
    ) {
        val opened = conversation ?: return
        mediaProgressListener.mediaUploadStatus(uri, uploading = true)
        opened.sendMessage(
            Message.options()
                .withMedia(inputStream, mimeType ?: "image/jpeg")
                .withMediaFileName(fileName ?: "image.jpg")
                .withAttributes(attributes),
            object : CallbackListener<Message> {
                override fun onSuccess(result: Message) {
                    mediaProgressListener.mediaUploadStatus(uri, uploading = false)
                    listener?.messageSentCallback(result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    mediaProgressListener.mediaUploadStatus(uri, uploading = false)
                    Log.e(TAG, "Media not sent: ${errorInfo.message}")
                }
            })
    }

    fun markAllMessagesAsRead() {
        conversation?.setAllMessagesRead(object : CallbackListener<Long> {
            override fun onSuccess(result: Long) {
            }
        })
    }

    fun sendTypingIndicator() {
        conversation?.typing()
    }

    /**
     * Whether the user is in the chat. Presence is not shared with the other participants here;
     * it is only logged.
     */
    fun setUserAttributes(online: Boolean, userId: String) {
        Log.d(TAG, "User $userId is ${if (online) "online" else "offline"}")
    }

    fun onAppForegrounded() {
        isChatScreenOnForeground = true
    }

    fun onAppBackgrounded() {
        isChatScreenOnForeground = false
    }

    fun leaveConversation() {
        conversation?.leave(object : StatusListener {
            override fun onSuccess() {
            }
        })
    }

    /** Closes the conversation and the client; a new token opens them again. */
    fun shutdown() {
        conversation?.removeListener(conversationListener)
        conversation = null
        client?.shutdown()
        client = null
        conversationSID = ""
        isChatScreenOnForeground = false
    }

    /** On sign-out: nothing of the user's chat stays open or listened to. */
    fun unregisterTwilio() {
        shutdown()
        listener = null
        conversationProviderListener = null
    }
}

/**
 * A chat message as the chat screen shows it. Messages of other participants count as read once
 * they reach the open chat; the user's own stay unread until the other side reads them.
 */
data class MessageDataItem(
    val author: String,
    val body: String,
    val isRead: Boolean
)

fun Message.toMessageDataItem(currentUserId: String): MessageDataItem =
    MessageDataItem(
        author = author.orEmpty(),
        body = body.orEmpty(),
        isRead = author != currentUserId
    )

