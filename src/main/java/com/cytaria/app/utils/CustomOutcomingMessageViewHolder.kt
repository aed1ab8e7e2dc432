package com.cytaria.app.utils

import android.view.View
import com.cytaria.app.models.Message
import com.stfalcon.chatkit.messages.MessagesListAdapter

class CustomOutcomingMessageViewHolder (itemView: View) :
    MessagesListAdapter.OutcomingMessageViewHolder<Message>(itemView) {

    override fun onBind(message: Message) {
        super.onBind(message)
        // The 24-hour time the bubble shows is rewritten in the 12-hour clock.
        time.text = changeTimeFormat(time.text.toString(), "24") + " "
    }

}
