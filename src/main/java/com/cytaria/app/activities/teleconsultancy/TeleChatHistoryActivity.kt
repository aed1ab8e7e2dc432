/*
 * Shows a read-only chat history between the logged-in patient and one doctor for a single room.
 * onCreate inflates the layout and calls initObjects, which reads the intent extras and the
 * session user id, builds the chat adapter and its image loader, and then calls getChatHistory. On
 * success, the request callback hands a non-empty record list to setAdapter. setAdapter turns each
 * record into a Message from either the patient or the doctor, then logs an analytics event. An
 * empty list closes the screen instead. The activity also supplies the date-header text and opens
 * a picture preview when an image message is tapped.
 */
package com.cytaria.app.activities.teleconsultancy

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.ActivityTeleChatHistoryBinding
import com.cytaria.app.models.Message
import com.cytaria.app.models.MessageHistoryData
import com.cytaria.app.models.MessageHistoryResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.User
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.toast
import com.squareup.picasso.Picasso
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.utils.DateFormatter
import com.uxcam.UXCam
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TeleChatHistoryActivity : AppCompatActivity(), DateFormatter.Formatter,
    MessagesListAdapter.OnMessageClickListener<Message> {

    lateinit var binding: ActivityTeleChatHistoryBinding
    lateinit var receiver: User
    lateinit var sender: User
    lateinit var imageLoader: ImageLoader
    lateinit var messagesListAdapter: MessagesListAdapter<Message>
    lateinit var sessionManagement: SessionManagement
    lateinit var senderID: String
    val retrofitClient = RetrofitClient()
    var doctorId = ""
    var roomId = ""
    var doctorName = ""
    var qualifications = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleChatHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initObjects()
        binding.ibBack.setOnClickListener { onBackPressed() }
        // Marks the message list as sensitive for UXCam so its content is occluded in session
        // recordings.
        UXCam.occludeSensitiveViewWithoutGesture(binding.messagesList)

    }

    private fun initObjects() {
        // Each image URL is loaded by Picasso, resized to 500x500 and center-cropped, with the
        // chat placeholder shown until the image arrives.
        imageLoader = ImageLoader { imageView, url, _ ->
            Picasso.get()
                .load(url)
                .resize(500, 500)
                .centerCrop()
                .placeholder(R.drawable.ic_placeholder_chat)
                .into(imageView)
        }
        // The !! assertions make startup throw if the launching intent lacks doctorId, roomId,
        // doctorName or qualification, or if the session details have no "id".
        doctorId = intent.getStringExtra("doctorId")!!
        roomId = intent.getStringExtra("roomId")!!
        sessionManagement = SessionManagement(this)
        doctorName = intent.getStringExtra("doctorName")!!
        qualifications = intent.getStringExtra("qualification")!!
        senderID = sessionManagement.userDetails["id"]!!

        // ChatKit treats messages whose user id equals senderID as outgoing, so the sender User
        // built below must carry that same id.
        messagesListAdapter = MessagesListAdapter(senderID, imageLoader)
        sender = User(senderID, "Patient", null, true)
        receiver = User(doctorId, "Doctor", null, true)

        binding.messagesList.setAdapter(messagesListAdapter)
        binding.tvChatName.text = doctorName
        binding.tvChatDetails.text = qualifications

        // This activity serves as both the date-header formatter and the message click listener.
        messagesListAdapter.setDateHeadersFormatter(this)
        messagesListAdapter.setOnMessageClickListener(this)
        getChatHistory()
    }

    private fun getChatHistory() {
        // The progress bar stays visible until either callback hides it.
        binding.pbImageUpload.visibility = View.VISIBLE
        val request = retrofitClient.getRetrofitInstanceForSocket().getRoomChatHistory(roomId)
        retrofitClient.makeRequest(request, object : Callback<MessageHistoryResponse> {
            override fun onFailure(call: Call<MessageHistoryResponse>, t: Throwable) {
                binding.pbImageUpload.visibility = View.GONE
                toast("Something went wrong")
            }

            override fun onResponse(
                call: Call<MessageHistoryResponse>,
                response: Response<MessageHistoryResponse>
            ) {
                binding.pbImageUpload.visibility = View.GONE
                if (response.isSuccessful) {
                    // A successful body with an empty data list shows a toast and closes the
                    // activity rather than displaying an empty chat.
                    if (response.body()!!.data.size > 0)
                        setAdapter(response.body()!!.data)
                    else {
                        toast("No chat history")
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Each record's name is compared with senderID to choose the sender or receiver User. For type
     * "image", the message field becomes the image URL and the text is left empty; any other type
     * uses message as the text. For example, a text record whose name equals senderID becomes an
     * outgoing text bubble.
     */
    private fun setAdapter(data: List<MessageHistoryData>) {
        val messageList = arrayListOf<Message>()
        data.forEach {
            if (it.type == "image") {
                if (it.name == senderID) {
                    messageList.add(
                        Message(
                            it.name,
                            sender,
                            "",
                            convertStringToDate(it.time),
                            Message.Image(it.message)
                        )
                    )
                } else {
                    messageList.add(
                        Message(
                            it.name,
                            receiver,
                            "",
                            convertStringToDate(it.time),
                            Message.Image(it.message)
                        )
                    )
                }
            } else {
                if (it.name == senderID)
                    messageList.add(Message(it.name, sender, it.message, convertStringToDate(it.time)))
                else
                    messageList.add(Message(it.name, receiver, it.message, convertStringToDate(it.time)))
            }
        }
        messagesListAdapter.addToEnd(messageList, true)
        val properties = JSONObject().apply {
            put("Doctor Name", doctorName)
            put("Doctor ID", doctorId)
        }
        // The analytics event fires only after history has been loaded, carrying the doctor's name
        // and id.
        TeleUtils.getMixPanelInstance(this).track("View Doctor Chat History Click", properties)
    }

    fun convertStringToDate(date: String): Date {
        // Times must match yyyy-MM-dd HH:mm:ss exactly; any other format makes parse throw, which
        // aborts setAdapter. Locale.ENGLISH keeps parsing independent of the device locale.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)!!
            .let { return@let it }
    }

    /**
     * Headers read "Today" or "Yesterday" relative to the device clock; older dates use ChatKit's
     * day-month-year template.
     */
    override fun format(date: Date?): String {
        return if (DateFormatter.isToday(date)) {
            "Today"
        } else if (DateFormatter.isYesterday(date)) {
            "Yesterday"
        } else {
            DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR)
        }
    }

    /**
     * Only image messages react to taps, passing their URL to the preview screen as the "imageUrl"
     * extra.
     */
    override fun onMessageClick(message: Message?) {
        if (message?.imageUrl != null)
            startActivity(
                Intent(this, TelePicturePreviewActivity::class.java).putExtra(
                    "imageUrl",
                    message.imageUrl
                )
            )
    }
}
