/*
 * Runs a doctor–patient teleconsultation chat screen. It reads room and participant ids, role and
 * chat type from the launching intent, then shows or hides the call buttons from those values. It
 * loads the room's message history into a ChatKit list, and lets the user pick or photograph an
 * image that is compressed, Base64-encoded and uploaded. For a video call it fetches a token
 * before opening VideoChatActivity. onCreate must assign imageLoader before initObjects builds the
 * adapter, and initObjects must run before getChatHistory, whose response fills that adapter with
 * the sender and receiver users it creates. Leaving sends patients to a rating screen and doctors
 * to a post-consultation screen, and nearly every step reads the shared chatStarted, senderID,
 * sendType and chatType fields.
 */
package com.cytaria.app.activities.teleconsultancy

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.cytaria.app.activities.R
import com.cytaria.app.activities.VideoChatActivity
import com.cytaria.app.activities.databinding.ActivityTeleChatBinding
import com.cytaria.app.activities.databinding.DialogIncomingVideoCallBinding
import com.cytaria.app.models.ChatStarted
import com.cytaria.app.models.GetVideoTokenModel
import com.cytaria.app.models.GetVideoTokenResponse
import com.cytaria.app.models.Message
import com.cytaria.app.models.MessageHistoryData
import com.cytaria.app.models.MessageHistoryResponse
import com.cytaria.app.models.ParticipantInfo
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.UploadChatImageModel
import com.cytaria.app.models.UploadChatImageResponse
import com.cytaria.app.models.User
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.TeleUtils
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.utils.DateFormatter
import com.uxcam.UXCam

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity implements ChatKit's submit, attachment and typing callbacks, the date-header
 * formatter and message clicks itself, so initObjects registers this single instance as every one
 * of those listeners.
 */
class TeleChatActivity : AppCompatActivity(), MessageInput.InputListener,
    MessageInput.AttachmentsListener, MessageInput.TypingListener, DateFormatter.Formatter,
    MessagesListAdapter.OnMessageClickListener<Message> {

    lateinit var binding: ActivityTeleChatBinding
    /**
     * Set to true when this user confirms a voice or video call; onResume and waitForRecon reset
     * it to false.
     */
    var callInitiator: Boolean = false
    /**
     * Deserialized from the "IDs" extra in onCreate; its roomID and participantID key every
     * request, payload and navigation extra in this class.
     */
    lateinit var chatStarted: ChatStarted
    /**
     * Holds the 30-second countdown started by waitForRecon.
     */
    var countDownTimer: CountDownTimer? = null
    lateinit var dialogBinding: DialogIncomingVideoCallBinding
    lateinit var imageLoader: ImageLoader
    lateinit var incomingVideoCallDialog: Dialog
    /**
     * Absolute path of the last temp image created for the camera on API 21 and above.
     */
    var mCurrentPhotoPath: String? = null
    lateinit var messagesListAdapter: MessagesListAdapter<Message>
    var photoFile: File? = null
    /**
     * Built in initObjects with the fixed display name "Doctor" whatever the current user's role
     * is.
     */
    lateinit var receiver: User
    lateinit var sender: User
    /**
     * Logged-in user's id from SessionManagement; it is also the adapter's sender id, which
     * ChatKit compares against each message's user to lay it out as outgoing.
     */
    lateinit var senderID: String
    lateinit var sessionManagement: SessionManagement
    var snackbar: Snackbar? = null
    var timerProgressDialog: ProgressDialog? = null
    var participantInfo = ParticipantInfo("", "", "")
    val imageDirectoryName = "Cytaria"
    val retrofitClient = RetrofitClient()
    /**
     * Payload filled by initVideoCallProcess; being a field, a second call overwrites the same
     * keys instead of starting a new object.
     */
    var jsonVideoCall = JSONObject()
    /**
     * Replaced with a fresh object on every leaveChat call.
     */
    var jsonLeave = JSONObject()
    /**
     * Voice-call payload filled by initCallProcess, with the same overwrite behaviour as
     * jsonVideoCall.
     */
    var jsonCall = JSONObject()
    val gson = Gson()
    /**
     * Stays empty unless the "bookingID" extra is present; leaveChat forwards it only for paid
     * chats on the doctor side.
     */
    var bookingID = ""
    var doctorId = ""
    /**
     * Role of the current user, compared with "patient" and "doctor"; a missing extra becomes an
     * empty string.
     */
    var sendType = ""
    /**
     * Compared only with "paid"; any other value, including an empty one, takes the free-chat
     * branches.
     */
    var chatType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTeleChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the whole layout from UXCam's recordings and does not record gestures on it.
        UXCam.occludeSensitiveViewWithoutGesture(binding.root)

        // The dialog is made non-cancelable, so neither the back key nor a touch outside it
        // dismisses it.
        incomingVideoCallDialog = Dialog(this)
        incomingVideoCallDialog.setCanceledOnTouchOutside(false)
        incomingVideoCallDialog.setCancelable(false)

        this.dialogBinding = DialogIncomingVideoCallBinding.inflate(LayoutInflater.from(this))
        incomingVideoCallDialog.setContentView(dialogBinding.root)


        // The cast throws if the "IDs" extra is absent or not a ChatStarted, so every caller must
        // supply it.
        chatStarted = intent.getSerializableExtra("IDs") as ChatStarted
        sendType = intent.getStringExtra("type") ?: ""
        chatType = intent.getStringExtra("chatType") ?: ""

        if (intent.hasExtra("bookingID")) {
            bookingID = intent.getStringExtra("bookingID") ?: ""
        }

        // Example: a paid chat shows both buttons; a free chat with sendType "doctor" shows only
        // voice; a free chat for anyone else shows neither.
        if (chatType == "paid") {
            binding.ibCall.visible()
            binding.ibVideoCall.visible()
        } else {
            if (sendType == "doctor") {
                binding.ibCall.visible()
            } else {
                binding.ibCall.gone()
            }
            binding.ibVideoCall.gone()
        }
        // The words under the call buttons follow their buttons.
        binding.root.findViewById<View>(R.id.tvCallLabel).visibility = binding.ibCall.visibility
        binding.root.findViewById<View>(R.id.tvVideoCallLabel).visibility = binding.ibVideoCall.visibility

        // Runtime permissions apply from API 23; this asks for microphone, camera, storage and
        // audio-settings access up front under request code 100, and camera capture checks CAMERA
        // again before use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS
                ), 100
            )
        }

        // Must be assigned before initObjects, because the adapter is constructed with it. Picasso
        // loads each image URL, resizes and center-crops it to 500x500, and shows a placeholder
        // until it arrives.
        imageLoader =
            ImageLoader { imageView, url, _ ->
                Picasso.get().load(url).resize(500, 500).centerCrop()
                    .placeholder(R.drawable.ic_placeholder_chat).into(imageView)
            }

        // The toolbar back button confirms before leaving in every chat type, unlike
        // onBackPressed, which skips the prompt for paid chats.
        binding.ibBack.setOnClickListener {

            val alertDialog = AlertDialog.Builder(this)
                .setMessage("Do you want to end the consultation?")
                .setPositiveButton("Yes") { _, _ ->
                    leaveChat()
                }
                .setNegativeButton("No", null)
            alertDialog.show()
        }

        // Closes the attachment menu with the same slide-out animation used by onAddAttachments.
        binding.ivCloseModal.setOnClickListener {

            binding.menuView.startAnimation(
                AnimationUtils
                    .loadAnimation(this, R.anim.slide_out_right)
            )
            binding.menuView.visibility = View.GONE
        }

        // Confirmation comes first; only after "Yes" does initCallProcess mark the caller and
        // record the call.
        binding.ibCall.setOnClickListener {

            val alertDialog = AlertDialog.Builder(this)
                .setMessage("Do you want to start voice call?")
                .setPositiveButton("Yes") { _, _ ->
                    initCallProcess()
                }
                .setNegativeButton("No", null)
            alertDialog.show()

        }

        // After "Yes", initVideoCallProcess fills the payload and then requests a video token.
        binding.ibVideoCall.setOnClickListener {

            val alertDialog = AlertDialog.Builder(this)
                .setMessage("Do you want to start video call?")
                .setPositiveButton("Yes") { _, _ ->
                    initVideoCallProcess()
                }
                .setNegativeButton("No", null)
            alertDialog.show()
        }

        // initObjects creates the adapter, session, sender and receiver that getChatHistory's
        // response handler later uses.
        initObjects()

        getChatHistory()

    }

    /**
     * Marks this user as the caller, fills jsonCall with sender, receiver, room and a "ringing"
     * status, and logs an analytics event tagged with channel Voice and the chat type.
     */
    private fun initCallProcess() {

        callInitiator = true

        jsonCall.put("senderID", senderID)
        jsonCall.put("receiverID", chatStarted.participantID)
        jsonCall.put("roomID", chatStarted.roomID)
        jsonCall.put("callStatus", "ringing")

        val properties = JSONObject()
        properties.put("Channel", "Voice")
        properties.put("Service type", chatType)
        TeleUtils.getMixPanelInstance(this).track("Doctor Initiate Call", properties)
    }

    /**
     * Same steps as initCallProcess but on jsonVideoCall with channel Video, then asks
     * getVideoTokenDoctor for a token, which opens VideoChatActivity on success.
     */
    private fun initVideoCallProcess() {

        callInitiator = true

        jsonVideoCall.put("senderID", senderID)
        jsonVideoCall.put("receiverID", chatStarted.participantID)
        jsonVideoCall.put("roomID", chatStarted.roomID)
        jsonVideoCall.put("callStatus", "ringing")

        val properties = JSONObject()
        properties.put("Channel", "Video")
        properties.put("Service type", chatType)
        TeleUtils.getMixPanelInstance(this).track("Doctor Initiate Call", properties)

        getVideoTokenDoctor()
    }

    /**
     * Paid chats go straight back to the role's home screen with route "1" and close this one,
     * without a prompt; free chats ask for confirmation and end through leaveChat.
     */
    override fun onBackPressed() {
        if (chatType == "paid") {
            if (sendType == "patient") {
                startActivity(Intent(this, ConsultDoctorActivity::class.java).putExtra("route", "1"))
                finish()
            } else if (sendType == "doctor") {
                startActivity(Intent(this, TeleDoctorActivity::class.java).putExtra("route", "1"))
                finish()
            }
        } else {
            val alertDialog = AlertDialog.Builder(this)
                .setMessage("Do you want to end the consultation?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("Yes") { _, _ ->
                    leaveChat()
                }
                .setNegativeButton("No", null)
            alertDialog.show()
        }
    }

    /**
     * Fetches the room's stored messages from the socket backend; a failed request, an
     * unsuccessful response or an empty list leaves the adapter as it was.
     */
    private fun getChatHistory() {

        val status = retrofitClient.getRetrofitInstanceForSocket()
            .getRoomChatHistory(chatStarted.roomID)

        retrofitClient.makeRequest(status, object : Callback<MessageHistoryResponse> {

            override fun onResponse(
                call: Call<MessageHistoryResponse>,
                response: Response<MessageHistoryResponse>,
            ) {

                if (response.isSuccessful) {

                    // The size check counts a null body or null data as zero items, so setAdapter
                    // only sees a non-empty list.
                    if ((response.body()?.data?.size ?: 0) > 0) {
                        response.body()?.let { res ->
                            res.data?.let {
                                setAdapter(it)
                            }
                        }
                    }

                }

            }

            override fun onFailure(call: Call<MessageHistoryResponse>, t: Throwable) {
            }

        })

    }

    /**
     * Rebuilds the list from server history. Each entry's name is compared with senderID to
     * attribute it to sender or receiver, and type "image" becomes a Message with empty text and a
     * Message.Image. Example: an entry with name equal to senderID and type "text" becomes an
     * outgoing text bubble.
     */
    private fun setAdapter(data: List<MessageHistoryData>) {

        // Clearing first keeps a repeated history load from duplicating messages.
        messagesListAdapter.clear()

        val list = ArrayList<Message>()

        for (item in data) {

            if (item.type == "image") {
                if (item.name == senderID) {
                    list.add(
                        Message(
                            item.name,
                            sender,
                            "",
                            convertStringToDate(item.time),
                            Message.Image(item.message)
                        )
                    )
                } else {
                    list.add(
                        Message(
                            item.name,
                            receiver,
                            "",
                            convertStringToDate(item.time),
                            Message.Image(item.message)
                        )
                    )
                }
            } else {
                if (item.name == senderID) {
                    list.add(
                        Message(
                            item.name,
                            sender,
                            item.message,
                            convertStringToDate(item.time)
                        )
                    )
                } else {
                    list.add(
                        Message(
                            item.name,
                            receiver,
                            item.message,
                            convertStringToDate(item.time)
                        )
                    )
                }
            }
        }

        // The true flag has ChatKit reverse the list before adding it as older history.
        messagesListAdapter.addToEnd(list, true)

    }

    /**
     * Builds the two chat users and the adapter, then wires this activity into the input and list.
     * Reading "id" with a cast to String throws if the session has no such entry.
     */
    private fun initObjects() {

        sessionManagement = SessionManagement(this)
        senderID = sessionManagement.userDetails["id"] as String
        sender =
            User(senderID, sessionManagement.userDetails["firstname"], null, true)

        receiver = User(chatStarted.participantID, "Doctor", null, true)

        // The sender id given here decides which messages ChatKit draws as outgoing.
        messagesListAdapter = MessagesListAdapter(senderID, imageLoader)
        messagesListAdapter.setDateHeadersFormatter(this)
        messagesListAdapter.setOnMessageClickListener(this)
        binding.input.setAttachmentsListener(this)
        binding.input.setInputListener(this)
        binding.input.setTypingListener(this)
        binding.messagesList.apply {
            setAdapter(messagesListAdapter)
        }

    }

    /**
     * Each return to the screen, including coming back from a call activity, clears the caller
     * flag.
     */
    override fun onResume() {
        super.onResume()

        callInitiator = false

    }

    /**
     * Requests a token for the room under the user's first and last names joined by a space. In
     * this doctor variant, the user's own id goes out as doctorId and the participant's as
     * patientId. A network failure shows a toast, and an unsuccessful HTTP response does nothing.
     */
    private fun getVideoTokenDoctor() {

        val model = GetVideoTokenModel(
            sessionManagement.getUserDetails()["firstname"] as String? +
                    " " + sessionManagement.getUserDetails()["lastname"] as String?,
            chatStarted.roomID
        )

        val status = retrofitClient.getRetrofitInstanceForSocket().getToken(model)
        retrofitClient.makeRequest(status, object : Callback<GetVideoTokenResponse> {
            override fun onFailure(call: Call<GetVideoTokenResponse>, t: Throwable) {
                Toast.makeText(
                    this@TeleChatActivity, "Can't start video call", Toast.LENGTH_SHORT
                ).show()
            }

            override fun onResponse(
                call: Call<GetVideoTokenResponse>,
                response: Response<GetVideoTokenResponse>
            ) {
                if (response.isSuccessful) {
                    startActivity(
                        Intent(applicationContext, VideoChatActivity::class.java)
                            .putExtra("roomId", chatStarted.roomID)
                            .putExtra("type", sendType)
                            .putExtra("doctorId", senderID)
                            .putExtra("patientId", chatStarted.participantID)
                            .putExtra("token", response.body()?.tokenJWT)
                    )
                }
            }
        })
    }

    /**
     * Mirror of getVideoTokenDoctor for the patient side: the ids are swapped, so the participant
     * is doctorId and the user is patientId.
     */
    private fun getVideoTokenPatient() {

        val model = GetVideoTokenModel(
            sessionManagement.getUserDetails()["firstname"] as String? +
                    " " + sessionManagement.getUserDetails()["lastname"] as String?,
            chatStarted.roomID
        )

        val status = retrofitClient.getRetrofitInstanceForSocket().getToken(model)
        retrofitClient.makeRequest(status, object : Callback<GetVideoTokenResponse> {
            override fun onFailure(call: Call<GetVideoTokenResponse>, t: Throwable) {
                Toast.makeText(
                    this@TeleChatActivity, "Can't start video call", Toast.LENGTH_SHORT
                ).show()
            }

            override fun onResponse(
                call: Call<GetVideoTokenResponse>,
                response: Response<GetVideoTokenResponse>
            ) {
                if (response.isSuccessful) {
                    startActivity(
                        Intent(applicationContext, VideoChatActivity::class.java)
                            .putExtra("roomId", chatStarted.roomID)
                            .putExtra("type", sendType)
                            .putExtra("doctorId", chatStarted.participantID)
                            .putExtra("patientId", senderID)
                            .putExtra("token", response.body()?.tokenJWT)
                    )
                }
            }
        })
    }

    /**
     * Shows an indefinite snackbar naming the other party by role. After 30 seconds it dismisses
     * the snackbar and offers Stay or Leave, where Leave runs leaveChat. Exceptions while showing
     * either UI element are caught and ignored.
     */
    private fun waitForRecon() {
        callInitiator = false
        // show a reconnect notice for 30 secs, then ask whether to leave
        timerProgressDialog = ProgressDialog(this)
        try {

            if (sendType == "patient") {
                snackbar =
                    Snackbar.make(binding.clSnackbar, "Doctor is trying to reconnect...", Snackbar.LENGTH_INDEFINITE)
                snackbar?.show()
            } else {
                snackbar =
                    Snackbar.make(binding.clSnackbar, "Patient is trying to reconnect...", Snackbar.LENGTH_INDEFINITE)
                snackbar?.show()
            }
        } catch (e: Exception) {
        }

        // Total of 30000 ms with 1000 ms ticks; onTick is empty, so only onFinish has an effect.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // The positive button is Stay and only closes the dialog; the negative button is
            // Leave.
            override fun onFinish() {
                try {
                    snackbar?.dismiss()
                    timerProgressDialog?.dismiss()
                    AlertDialog
                        .Builder(this@TeleChatActivity)
                        .setMessage("Participant has left, do you want to leave?")
                        .setPositiveButton("Stay", null)
                        .setNegativeButton("Leave") { _, _ ->
                            leaveChat()
                        }
                        .show()
                } catch (_: Exception) {
                }

            }
        }.start()
    }

    /**
     * Builds a text payload with sender, receiver, room, the typed text and type "text", plus a
     * local Message for the sender. Returning true tells ChatKit's MessageInput that the input was
     * accepted.
     */
    override fun onSubmit(input: CharSequence?): Boolean {

        var `object` = JSONObject()

        try {
            `object`.put("senderID", senderID)
            `object`.put("receiverID", chatStarted.participantID)
            `object`.put("roomID", chatStarted.roomID)
            `object`.put("message", input.toString())
            `object`.put("type", "text")

        } catch (e: Exception) {
            e.stackTrace
        }

        val message = Message(sender.id, sender, input.toString())
        return true
    }

    /**
     * Toggles the attachment menu with slide animations on every tap, then sets the gallery and
     * camera listeners again. Setting a click listener replaces the previous one, so repeated taps
     * don't stack handlers.
     */
    override fun onAddAttachments() {

        if (binding.menuView.visibility == View.GONE) {
            binding.menuView.startAnimation(
                AnimationUtils
                    .loadAnimation(this, R.anim.slide_in_left)
            )
            binding.menuView.visibility = View.VISIBLE
        } else {
            binding.menuView.startAnimation(
                AnimationUtils
                    .loadAnimation(this, R.anim.slide_out_right)
            )
            binding.menuView.visibility = View.GONE
        }

        binding.galleryBtn.setOnClickListener {

            binding.menuView.startAnimation(
                AnimationUtils
                    .loadAnimation(this, R.anim.slide_out_right)
            )
            binding.menuView.visibility = View.GONE

            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            // Request code 1 marks a gallery pick for onActivityResult.
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    "Select Picture"
                ), 1
            )
        }

        binding.cameraBtn.setOnClickListener {

            binding.menuView.startAnimation(
                AnimationUtils
                    .loadAnimation(this, R.anim.slide_out_right)
            )
            binding.menuView.visibility = View.GONE

            // Capture takes a different route below API 21; both routes use request code 2.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> captureImageGreaterOrEqualLollipop()
                else -> captureImageLessThanLollipop()
            }
        }

    }

    /**
     * Date headers read "Today" or "Yesterday" when they apply, and otherwise use ChatKit's
     * day-month-year template.
     */
    override fun format(date: Date): String {
        return if (DateFormatter.isToday(date))
            "Today"
        else if (DateFormatter.isYesterday(date))
            "Yesterday"
        else
            DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR)
    }

    /**
     * Builds the leave payload and logs end-of-chat analytics, plus a video-consultation event for
     * paid chats. It then routes patients to the rating screen and doctors to the
     * post-consultation screen, finishing this activity in both cases.
     */
    private fun leaveChat() {

        jsonLeave = JSONObject()
        jsonLeave.put("senderID", senderID)
        jsonLeave.put("receiverID", chatStarted.participantID)
        jsonLeave.put("roomID", chatStarted.roomID)
        jsonLeave.put("specialityID", 1)

        TeleUtils.getMixPanelInstance(this).track("End Chat Consultation")

        if (chatType == "paid") {
            JSONObject().put("bookingID", bookingID)
            TeleUtils.getMixPanelInstance(this).track("End Video Consultation")
        }

        // Patients rate the participant as the doctor; any other sendType, including an empty one,
        // takes the doctor route.
        if (sendType == "patient") {
            startActivity(
                Intent(this, RateDoctorActivity::class.java)
                    .putExtra("doctorID", chatStarted.participantID).putExtra("chatType", chatType)
            )
            finish()
        } else {
            // Only paid doctor chats also pass bookingID to the post-consultation screen.
            if (chatType == "paid") {
                startActivity(
                    Intent(this, TelePostConsultationActivity::class.java)
                        .putExtra("patientID", chatStarted.participantID)
                        .putExtra("bookingID", bookingID)
                        .putExtra("roomID", chatStarted.roomID)
                )
            } else {
                startActivity(
                    Intent(this, TelePostConsultationActivity::class.java)
                        .putExtra("patientID", chatStarted.participantID)
                        .putExtra("roomID", chatStarted.roomID)
                )
            }

            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Renders a message as "name: text (date)", for example "Doctor: hi (Mar 3, Mon at 4:05 PM)"
     * in the default locale; a message with null text shows "[attachment]".
     */
    private fun getMessageStringFormatter(): MessagesListAdapter.Formatter<Message> {

        return MessagesListAdapter.Formatter<Message> { message ->

            val createdAt = SimpleDateFormat("MMM d, EEE 'at' h:mm a", Locale.getDefault())
                .format(message.createdAt)

            val text = message.text ?: "[attachment]"

            String.format(Locale.getDefault(), "%s: %s (%s)", message.user.name, text, createdAt)
        }

    }

    /**
     * Builds a typing payload with sender and room ids; the stop-typing payload in onStopTyping
     * carries only the room id.
     */
    override fun onStartTyping() {

        val `object` = JSONObject()

        `object`.put("senderID", senderID)
        `object`.put("roomID", chatStarted.roomID)

    }

    override fun onStopTyping() {

        val `object` = JSONObject()
        `object`.put("roomID", chatStarted.roomID)

    }

    /**
     * Builds a path in a "Cytaria" folder under the public Pictures directory, creating the folder
     * if needed. The name is IMG_ followed by a yyyyMMdd_HHmmss timestamp and .jpg, and only the
     * path is made, not the file. If mkdirs fails it returns null, so the caller does not open the
     * camera.
     */
    private fun createImageFileLessThanLollipop(): File? {
        var imageFile: File? = null
        val imageStorageDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), imageDirectoryName
        )
        if (!imageStorageDir.exists()) {
            val success = imageStorageDir.mkdirs()
            if (!success) {
                println("Unable to create directory.")
                return null
            }
        }
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_$timeStamp"
        imageFile = File(imageStorageDir.path + File.separator + imageFileName + ".jpg")
        return imageFile
    }

    /**
     * The path below API 21 hands the camera a plain file Uri; any exception, such as having no
     * camera app, only prints a message.
     */
    private fun captureImageLessThanLollipop() {
        try {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            photoFile = createImageFileLessThanLollipop()
            if (photoFile != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile!!))
                startActivityForResult(captureIntent, 2)
            }
        } catch (e: Exception) {
            println("Camera is not available.")
        }
    }

    private fun captureImageGreaterOrEqualLollipop() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 0
            )
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                try {
                    photoFile = createImageFileForGreaterOrEqualLollipop()
                    if (photoFile != null) {
                        takePictureIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(this, "com.cytaria.app.fileprovider", photoFile!!)
                        )
                        startActivityForResult(takePictureIntent, 2)
                    }
                } catch (e: Exception) {
                    println(e)
                }
            }
        }
    }

    /**
     * createTempFile creates an empty file with a random suffix, so two captures in the same
     * second do not collide. If getExternalFilesDir returns null, Java falls back to the system
     * temp directory.
     */
    @Throws(IOException::class)
    private fun createImageFileForGreaterOrEqualLollipop(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var imageUrl: Uri? = null

        if (requestCode == 1 && resultCode == RESULT_OK) {

            if (data != null) {
                imageUrl = data.data
            }

            // The progress bar is shown before the upload; both sendImage callbacks hide it again.
            binding.pbImageUpload.visible()
            imageUrl?.let { sendImage(it) }

        } else if (requestCode == 2 && resultCode == RESULT_OK) {

            binding.pbImageUpload.visible()
            imageUrl = Uri.parse("file://" + photoFile?.absolutePath)

            sendImage(imageUrl)

        }

    }

    /**
     * Decodes the picture into a bitmap, JPEG-compresses and Base64-encodes it, and uploads it as
     * a one-element list with the sender and room ids. When the response body also reports status
     * 200, it builds an image message payload from the returned image_url.
     */
    private fun sendImage(imageUrl: Uri) {

        val bitmap =
            android.provider.MediaStore.Images.Media.getBitmap(contentResolver, imageUrl)
        val list = arrayListOf<String>()
        bitmapToString(bitmap)?.let { list.add(it) }

        val data = UploadChatImageModel(senderID, chatStarted.roomID, list)

        val status = retrofitClient.getRetrofitInstance().uploadChatImage(data)
        retrofitClient.makeRequest(status, object : Callback<UploadChatImageResponse> {

            override fun onFailure(call: Call<UploadChatImageResponse>, t: Throwable) {

                binding.pbImageUpload.gone()
                Toast.makeText(
                    this@TeleChatActivity,
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()

            }

            override fun onResponse(
                call: Call<UploadChatImageResponse>,
                response: Response<UploadChatImageResponse>,
            ) {

                // Hidden before any status check, so the spinner clears on every response.
                binding.pbImageUpload.gone()

                if (response.isSuccessful) {
                    // The HTTP call must succeed and the body's own status field must equal
                    // exactly 200.
                    if (response.body()?.status == 200) {

                        var `object` = JSONObject()

                        try {
                            `object`.put("senderID", senderID)
                            `object`.put("receiverID", chatStarted.participantID)
                            `object`.put("roomID", chatStarted.roomID)
                            `object`.put("message", response.body()?.image_url)
                            `object`.put("type", "image")

                        } catch (e: Exception) {
                            e.stackTrace
                        }

                    }
                }

            }

        })

    }

    /**
     * Parses server times in the pattern yyyy-MM-dd HH:mm:ss in the device's default time zone; a
     * time in any other format throws ParseException, which stops setAdapter from building the
     * list.
     */
    private fun convertStringToDate(date: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return sdf.parse(date)
    }

    /**
     * Only image messages, those with a non-null imageUrl, open the full-screen preview; clicks on
     * text messages do nothing.
     */
    override fun onMessageClick(message: Message?) {

        if (message?.imageUrl != null) {

            startActivity(
                Intent(this, TelePicturePreviewActivity::class.java)
                    .putExtra("imageUrl", message?.imageUrl)
            )

        }
    }

    /**
     * JPEG quality 40 gives a smaller upload at the cost of detail; Base64.DEFAULT inserts line
     * breaks into the encoded text.
     */
    private fun bitmapToString(bitmap: Bitmap): String? {
        val ByteStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, ByteStream)
        val b = ByteStream.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

}
