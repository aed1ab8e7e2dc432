/*
 * After the base binding fills the time label, its text is rewritten through changeTimeFormat with
 * "24" and a trailing space is added.
 */
package com.cytaria.app.utils

import android.view.View
import com.cytaria.app.models.Message
import com.stfalcon.chatkit.messages.MessagesListAdapter

class CustomIncomingMessageViewHolder (itemView: View) :
    MessagesListAdapter.IncomingMessageViewHolder<Message>(itemView) {

    override fun onBind(message: Message) {
        super.onBind(message)
        time.text = changeTimeFormat(time.text.toString(), "24") + " "
    }

}
