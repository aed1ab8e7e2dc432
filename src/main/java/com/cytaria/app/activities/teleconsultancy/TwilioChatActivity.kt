/*
 * Runs the patient side of a teleconsultation chat: it reads a token response from the launching
 * intent, loads earlier room messages over Retrofit, then shows live messages that
 * TwilioConversationManager delivers through listener callbacks on this activity. Touches stay
 * blocked and the progress bar shows until onConversationProvided arrives. Outgoing text and
 * images are handed to the manager, and each sent message is added to the list only when it comes
 * back through messageSentCallback. The isBottomSheetVisible flag is shared by the attachment
 * sheet, pickers, camera and image preview so that these detours skip the away and online updates
 * in the lifecycle methods. The call, video and end buttons hand off to the voice, video and
 * rating screens.
 */
package com.cytaria.app.activities.teleconsultancy

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.ActivityTwilioChatBinding
import com.cytaria.app.models.GeneralResponse
import com.cytaria.app.models.Message
import com.cytaria.app.models.MessageHistoryData
import com.cytaria.app.models.MessageHistoryResponse
import com.cytaria.app.models.SessionManagement
import com.cytaria.app.models.TokenResponse
import com.cytaria.app.models.User
import com.cytaria.app.models.VideoNotificationRequest
import com.cytaria.app.network.RetrofitClient
import com.cytaria.app.utils.ConversationProviderListener
import com.cytaria.app.utils.CustomIncomingMessageViewHolder
import com.cytaria.app.utils.CustomOutcomingMessageViewHolder
import com.cytaria.app.utils.MediaProgressListener
import com.cytaria.app.utils.TwilioConversationManager
import com.cytaria.app.utils.TwilioConversationsManagerListener
import com.cytaria.app.utils.TwilioVoiceManager
import com.cytaria.app.utils.UserDataSingleton
import com.cytaria.app.utils.afterTextChanged
import com.cytaria.app.utils.alert
import com.cytaria.app.utils.compress
import com.cytaria.app.utils.convertStringToDate
import com.cytaria.app.utils.getString
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.hide
import com.cytaria.app.utils.hideKeyboard
import com.cytaria.app.utils.show
import com.cytaria.app.utils.showActionableAlert
import com.cytaria.app.utils.showAlert
import com.cytaria.app.utils.toMessageDataItem
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.validateImage
import com.cytaria.app.utils.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.utils.DateFormatter
import com.twilio.conversations.Conversation
import com.uxcam.UXCam
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the ChatKit input, attachment, date-header and click callbacks as well as the
 * conversation manager's listener interfaces, so every chat event lands on this one instance;
 * initObjects registers it with the manager.
 */
class TwilioChatActivity : AppCompatActivity(),
    MessageInput.InputListener,
    MessageInput.AttachmentsListener,
    DateFormatter.Formatter,
    MessagesListAdapter.OnMessageClickListener<Message>,
    TwilioConversationsManagerListener, ConversationProviderListener, MediaProgressListener {

    private lateinit var binding: ActivityTwilioChatBinding
    private val retrofitClient = RetrofitClient()
    private lateinit var sessionManagement: SessionManagement
    /**
     * Request codes for startActivityForResult; onActivityResult tells pick, capture and preview
     * results apart by these values, so they must stay distinct.
     */
    private val requestImagePick = 1
    private val requestImageCapture = 2
    private val requestImagePreview = 3
    /**
     * Set by startImageCaptureActivity before the camera starts; onActivityResult takes the
     * captured image from this URI and not from the returned intent.
     */
    private var imageCaptureContentUri: Uri? = null
    private lateinit var imageLoader: ImageLoader
    private lateinit var messagesListAdapter: MessagesListAdapter<Message>
    private lateinit var attachmentSheetBehavior: BottomSheetBehavior<View>
    private lateinit var sender: User
    private lateinit var receiver: User
    /**
     * Always empty, as set in initObjects, so receiver carries an empty id.
     */
    private lateinit var receiverID: String
    /**
     * Filled from the session's "id" entry and given to the adapter as its sender id, so messages
     * whose user id equals it are drawn as outgoing.
     */
    internal lateinit var senderID: String
    /**
     * Holds only live messages added by the callbacks; history goes straight to the adapter, so
     * updateMessagesReadStatus can change read state only on messages held here.
     */
    private val messagesList = ArrayList<Message>()
    /**
     * The launching intent must carry a "response" extra: getIntentData reads this right after
     * setting it, and an unset lateinit throws on first access.
     */
    lateinit var tokenResponse: TokenResponse
    private var conversation: Conversation? = null
    /**
     * True while the attachment sheet, a picker, the camera or the image preview is in front;
     * onResume, onPause and onStop skip the presence updates while it holds. onActivityResult, a
     * tap on the dim background or a drag of the sheet set it back to false.
     */
    private var isBottomSheetVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTwilioChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Block touches until the conversation has been provided
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // Enabling progress bar for image upload
        binding.pbImageUpload.visible()

        // getIntentData runs before initObjects, so the history request it starts relies on its
        // response arriving after initObjects has set senderID and the adapter.
        getIntentData()
        initObjects()
        initListeners()

        // Hides the typed text and the message list from UXCam session recordings.
        UXCam.occludeSensitiveViewWithoutGesture(binding.input)
        UXCam.occludeSensitiveViewWithoutGesture(binding.messagesList)
    }

    override fun onResume() {
        super.onResume()
        // Called even while the sheet flag is set; onViewResume repeats it together with the read
        // and attribute updates.
        TwilioConversationManager.onAppForegrounded()
        if (!isBottomSheetVisible) onViewResume()
    }

    override fun onPause() {
        super.onPause()
        // onPause alone fires when another window only partly covers the screen, so the away
        // update goes out then too; when the app goes fully to the background both onPause and
        // onStop send it.
        if (!isBottomSheetVisible) onViewStopOrPause()
    }

    override fun onStop() {
        super.onStop()
        if (!isBottomSheetVisible) onViewStopOrPause()
    }

    private fun onViewResume() {
        TwilioConversationManager.markAllMessagesAsRead()
        TwilioConversationManager.onAppForegrounded()
        // Passes true for this sender, the counterpart of the false that onViewStopOrPause passes.
        TwilioConversationManager.setUserAttributes(true, senderID)
    }

    private fun onViewStopOrPause() {
        TwilioConversationManager.onAppBackgrounded()
        TwilioConversationManager.setUserAttributes(false, senderID)
    }

    private fun getIntentData() {
        //Check if free chat then give the End button only
        val isFreeChat = intent.getBooleanExtra("isFreeChat", false)
        if (isFreeChat) {
            binding.ibCall.gone()
            binding.ibVideoCall.gone()
        }
        // The words under the call buttons follow their buttons.
        binding.root.findViewById<View>(R.id.tvCallLabel).visibility = binding.ibCall.visibility
        binding.root.findViewById<View>(R.id.tvVideoCallLabel).visibility = binding.ibVideoCall.visibility
        if (intent.hasExtra("response")) {
            tokenResponse = intent.getSerializableExtra("response") as TokenResponse
        }
        // Needs tokenResponse, so it can only run once the extra has been read.
        initializeVoiceManager()
        binding.tvChatName.text = tokenResponse.bookingData.doctorName
        getChatHistory()
    }

    private fun initializeVoiceManager() {
        // The token is handed over before registration, because registerVoiceSdk runs against the
        // manager's current token.
        TwilioVoiceManager.setAccessToken(tokenResponse.accessToken)
        TwilioVoiceManager.registerVoiceSdk()
    }

    private fun requestPermission() {
        // The request is asynchronous: callers show their dialogs straight after it, and
        // checkCallPermissions is what gates the call when the user answers. The list matches the
        // one checkCallPermissions tests.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
            ), 100
        )
    }

    private fun initObjects() {
        attachmentSheetBehavior = BottomSheetBehavior.from(binding.selectAttachmentSheet.root)
        // From here on the manager's events arrive at this activity, including
        // onConversationProvided, which lifts the touch block set in onCreate.
        TwilioConversationManager.setConversationProviderListener(this)
        TwilioConversationManager.setListener(this)
        sessionManagement = SessionManagement(this)
        // If the session holds no id the sender id becomes an empty string.
        senderID = sessionManagement.userDetails["id"] as String? ?: ""
        receiverID = ""
        sender = User(
            senderID, "Patient", null, true
        )
        receiver = User(
            receiverID, "Doctor", null, true
        )
        // Every chat image is resized to 500 by 500 and centre-cropped, with a placeholder while
        // it loads; the third lambda argument is ignored.
        imageLoader =
            ImageLoader { imageView, url, _ ->
                Picasso.get().load(url).resize(500, 500)
                    .placeholder(R.drawable.ic_placeholder_chat).centerCrop().into(imageView)
            }
        val holdersConfig = MessagesListAdapter.HoldersConfig()
        holdersConfig.setOutcomingHolder(CustomOutcomingMessageViewHolder::class.java)
        holdersConfig.setIncomingHolder(CustomIncomingMessageViewHolder::class.java)
        // ChatKit draws a message as outgoing when its user's id equals senderID, so sender must
        // carry the same id for own messages to land on the right side.
        messagesListAdapter = MessagesListAdapter(senderID, holdersConfig, imageLoader)
        binding.messagesList.setAdapter(messagesListAdapter)
        // messagesList is still empty here, so this adds nothing yet.
        messagesListAdapter.addToEnd(messagesList, false)
        messagesListAdapter.setDateHeadersFormatter(this)
        messagesListAdapter.setOnMessageClickListener(this)
        binding.input.setAttachmentsListener(this)
        binding.input.setInputListener(this)
    }

    private fun initListeners() {
        // Fires on every text change, deletions included, so each keystroke sends a typing
        // indicator.
        binding.input.inputEditText.afterTextChanged {
            TwilioConversationManager.sendTypingIndicator()
        }
        val bottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(view: View, slideOffset: Float) {
                    binding.sheetBackground.visible()
                    // The dim background follows the sheet's slide offset, fading in as the sheet
                    // rises.
                    binding.sheetBackground.setAlpha(slideOffset)
                }

                override fun onStateChanged(view: View, state: Int) {
                    // Only the user drags the sheet, so no picker is in front: a swipe that closes
                    // it counts as leaving the sheet, as a tap on the background does.
                    if (state == BottomSheetBehavior.STATE_DRAGGING) {
                        isBottomSheetVisible = false
                    }
                    // Only a fully hidden sheet removes the background; other states leave it
                    // visible.
                    if (state == BottomSheetBehavior.STATE_HIDDEN) {
                        binding.sheetBackground.gone()
                    }
                }
            }
        binding.sheetBackground.setOnClickListener {
            // Tapping outside the sheet is the ordinary way out, so the flag drops before the
            // sheet hides.
            isBottomSheetVisible = false
            hideAttachmentSheet()
        }
        attachmentSheetBehavior.setBottomSheetCallback(bottomSheetBehaviorCallback)
        binding.selectAttachmentSheet.attachmentChooseImage.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            // Set before the picker starts so that the onPause it triggers skips the away update;
            // onActivityResult clears it again.
            isBottomSheetVisible = true
            startActivityForResult(Intent.createChooser(intent, null), requestImagePick)
            hideAttachmentSheet()
            hideKeyboard()
        }
        binding.selectAttachmentSheet.attachmentTakePicture.setOnClickListener {
            // startImageCaptureActivity sets the sheet flag only once it has created a file, so a
            // failed file creation leaves the flag unchanged.
            startImageCaptureActivity()
            hideAttachmentSheet()
            hideKeyboard()
        }
        binding.ibCall.setOnClickListener {
            // Permissions are asked for first, but the answer is checked only when the user taps
            // Yes. For example, with the camera denied, even a voice call is refused, because
            // checkCallPermissions tests all four permissions.
            requestPermission()
            showActionableAlert(
                "Do you want to call the doctor?",
                "Yes",
                { _, _ -> if (checkCallPermissions()) startTeleVoiceActivity() },
                "No",
                null
            )

        }
        // Same flow as the voice button, except that Yes sends the video notification before
        // anything opens.
        binding.ibVideoCall.setOnClickListener {
            requestPermission()
            showActionableAlert(
                "Do you want to start video call?",
                "Yes",
                { _, _ -> if (checkCallPermissions()) startTeleVideoActivity() },
                "No",
                null
            )
        }
        binding.ibEnd.setOnClickListener {
            // On Yes the conversation is left and the rating screen opens; No just closes the
            // dialog.
            showActionableAlert(
                "Do you want to end the consultation", "Yes", { _, _ ->
                    startRateDoctorActivity()
                }, "No", null
            )
        }
    }

    /**
     * Check if call permissions are enabled
     */
    private fun checkCallPermissions(): Boolean {
        // The same four permissions that requestPermission asks for.
        val permissionArray = listOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        ).toTypedArray()
        for (permissionStatus in permissionArray) {
            // Stops at the first denied permission, so only one toast shows however many are
            // missing.
            if (checkCallingOrSelfPermission(permissionStatus) == PackageManager.PERMISSION_DENIED) {
                toast("Please enable permissions before calling")
                return false
            }
        }
        return true
    }

    /**
     * Function to start the tele voice call activity
     */
    private fun startTeleVoiceActivity() {
        this.startActivity(Intent(this, TeleVoiceCallActivity::class.java).apply {
            putExtra("callerIdentity", senderID)
            putExtra("callerName", tokenResponse.bookingData.patientName)
            // doctorID is turned into a string here for the call identity.
            putExtra("calleeIdentity", tokenResponse.bookingData.doctorID.toString())
            putExtra("calleeName", tokenResponse.bookingData.doctorName)
        })
    }

    /**
     * Opens the video screen only after the notification request comes back with a successful
     * response; on failure or on a non-2xx reply no screen opens.
     */
    private fun startTeleVideoActivity() {
        /**
         * Send a message to socket server with booking id on which the room is created
         * On notifying the socket once the doctor receives the notification and starts the video call
         */

        val bookingId = tokenResponse.bookingData.bookingID.toString()
        val callerRole = "doctor"
        val calleeIdentity = tokenResponse.bookingData.doctorID.toString()

        // The request names the doctor: the doctor's id as userID and "doctor" as userType,
        // together with the booking id.
        val videoRequest = VideoNotificationRequest(
            userID = calleeIdentity, userType = callerRole, bookingID = bookingId
        )
        val videoNotificationService =
            retrofitClient.retrofitInstanceForSocket.sendVideoCallNotification(videoRequest)

        retrofitClient.makeRequest(videoNotificationService, object : Callback<GeneralResponse> {
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                // Any transport failure only shows this toast.
                this@TwilioChatActivity.toast("Error in completing consultation")
            }

            override fun onResponse(
                call: Call<GeneralResponse>, response: Response<GeneralResponse>
            ) {
                if (response.isSuccessful) {
                    // Set before the video screen starts, and only on success.
                    UserDataSingleton.setCallInProgress(true)
                    this@TwilioChatActivity.startActivity(
                        Intent(
                            this@TwilioChatActivity, TeleVideoActivity::class.java
                        ).apply {
                            putExtra("accessToken", tokenResponse.accessToken)
                            putExtra("callerIdentity", senderID)
                            // Unlike the voice path, doctorID goes in without toString, so this
                            // extra keeps doctorID's own type.
                            putExtra("calleeIdentity", tokenResponse.bookingData.doctorID)
                        })
                }
            }
        })
    }

    private fun startRateDoctorActivity() {
        // The conversation is left and the manager shut down before anything else, so no further
        // messages or presence events arrive. Both the End button and the doctor-left alert lead
        // here.
        TwilioConversationManager.leaveConversation()
        TwilioConversationManager.shutdown()

        /**
         * Call API to mark the booking as completed
         */
        val completeConsultationService =
            retrofitClient.consultationRetrofitInstanceForVersion2.completeConsultation(
                tokenResponse.bookingData.bookingID.toString()
            )

        // The completion request is only queued; its callbacks change nothing, and the rating
        // screen starts at once whatever the outcome. This activity is not finished here.
        retrofitClient.makeRequest(completeConsultationService, object : Callback<GeneralResponse> {
            override fun onResponse(
                call: Call<GeneralResponse>, response: Response<GeneralResponse>
            ) {
                response.isSuccessful
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
            }
        })
        this.startActivity(Intent(this, RateDoctorActivity::class.java).apply {
            putExtra("doctorID", tokenResponse.bookingData.doctorID.toString())
            putExtra("chatType", "paid")
        })
    }

    private fun startImageCaptureActivity() {
        val imageFile: File?
        try {
            imageFile = createImageFile()
        } catch (ex: IOException) {
            // A failed file creation returns without starting the camera and with the flag and URI
            // left as they were.
            return
        }
        // A content URI from FileProvider gives the camera app a location it can write to inside
        // this app's storage.
        imageCaptureContentUri = FileProvider.getUriForFile(
            this, "com.cytaria.app.fileprovider", imageFile
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureContentUri)
        isBottomSheetVisible = true
        // The flag is set just before the chooser opens so the pause it causes skips the away
        // update.
        startActivityForResult(Intent.createChooser(intent, null), requestImageCapture)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The name starts with "JPEG_", then the current date and time in yyyyMMdd_HHmmss form;
        // createTempFile adds digits of its own to keep names unique, followed by ".jpg".
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // App-specific pictures folder; if it is unavailable this is null and createTempFile falls
        // back to the default temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    override fun onSubmit(input: CharSequence?): Boolean {
        // Blank or null input returns false, which keeps ChatKit from clearing the field.
        if (input.isNullOrBlank()) return false
        // The text is not added to the list here; it shows up when the manager reports it through
        // messageSentCallback.
        TwilioConversationManager.sendMessage(
            input.toString(), tokenResponse.getAttributes()
        )
        return true
    }

    override fun onAddAttachments() {
        // The flag is set before the permission request so that the pause the permission dialog
        // causes skips the away update.
        isBottomSheetVisible = true
        requestPermission()
        showAttachmentSheet()
    }

    private fun showAttachmentSheet() {
        attachmentSheetBehavior.show()
    }

    private fun hideAttachmentSheet() {
        attachmentSheetBehavior.hide()
    }

    override fun format(date: Date): String {
        // Date headers read "Today" or "Yesterday" for recent days; any older date is formatted
        // with ChatKit's day-month-year template.
        return if (DateFormatter.isToday(date)) {
            "Today"
        } else if (DateFormatter.isYesterday(date)) {
            "Yesterday"
        } else {
            DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR)
        }
    }

    override fun onMessageClick(message: Message?) {
        // Only image messages carry an imageUrl, so tapping a text message does nothing.
        message?.imageUrl?.let {
            isBottomSheetVisible = true
            // Started for a result so that onActivityResult clears the flag when the preview closes.
            startActivityForResult(Intent(this, TelePicturePreviewActivity::class.java).putExtra(
                "imageUrl", it
            ), requestImagePreview)
        }
    }

    private fun getChatHistory() {
        // History is fetched by room id from the socket service, separately from the live Twilio
        // conversation.
        val chatHistoryService = retrofitClient.retrofitInstanceForSocket.getRoomChatHistory(
            tokenResponse.roomID
        )

        retrofitClient.makeRequest(chatHistoryService, object : Callback<MessageHistoryResponse> {
            override fun onFailure(call: Call<MessageHistoryResponse>, t: Throwable) {
                this@TwilioChatActivity.toast("Unable to retrieve chat history")
            }

            override fun onResponse(
                call: Call<MessageHistoryResponse>, response: Response<MessageHistoryResponse>
            ) {
                if (response.isSuccessful) {
                    val messageList = response.body()?.data
                    // A failed, empty or body-less reply leaves the list blank; only a transport
                    // failure shows a toast.
                    if (messageList != null && messageList.size > 0) {
                        setChatAdapter(messageList)
                    }
                }
            }
        })
    }

    /**
     * Set the chat adapter with the history of messages
     */
    private fun setChatAdapter(messagesList: List<MessageHistoryData>) {
        // Each record becomes one Message: its name is compared with senderID to choose sender or
        // receiver, and for type "image" the message field is used as the image URL with empty
        // text. For example, an "image" record whose name equals senderID becomes an outgoing
        // image message. Every message takes the author's name as id, and all are marked read.
        val finalList = arrayListOf<Message>()
        for (message in messagesList) {
            if (message.type == "image") {
                if (message.name == senderID) {
                    finalList.add(
                        Message(
                            id = message.name,
                            user = sender,
                            text = "",
                            createdAt = message.time.convertStringToDate(),
                            image = Message.Image(url = message.message),
                            isRead = true
                        )
                    )
                } else {
                    finalList.add(
                        Message(
                            id = message.name,
                            user = receiver,
                            text = "",
                            createdAt = message.time.convertStringToDate(),
                            image = Message.Image(url = message.message),
                            isRead = true
                        )
                    )
                }
            } else {
                if (message.name == senderID) {
                    finalList.add(
                        Message(
                            id = message.name,
                            user = sender,
                            text = message.message,
                            createdAt = message.time.convertStringToDate(),
                            isRead = true
                        )
                    )
                } else {
                    finalList.add(
                        Message(
                            id = message.name,
                            user = receiver,
                            text = message.message,
                            createdAt = message.time.convertStringToDate(),
                            isRead = true
                        )
                    )
                }
            }
        }
        // With true, ChatKit reverses the list before appending it; these messages are not added
        // to messagesList.
        messagesListAdapter.addToEnd(finalList, true)
    }


    override fun receivedNewMessage(message: com.twilio.conversations.Message) {
        // Converted with senderID so that the item's author can be compared with this user.
        val messageItem = message.toMessageDataItem(senderID)

        if (messageItem.author == senderID) {
            // Ignore this message because any message sent by the current user would already be added to the list
            return
        }

        // Message types other than text, or media without content, are dropped.
        if (message.type == com.twilio.conversations.Message.Type.TEXT) {
            val newMessage =
                Message("Doctor", receiver, messageItem.body, messageItem.isRead)
            messagesList.add(newMessage)
            messagesListAdapter.addToStart(newMessage, true)
        } else if (message.type == com.twilio.conversations.Message.Type.MEDIA && message.hasMedia()) {
            // The URL is fetched asynchronously, so the image appears when the callback runs,
            // stamped with that moment's Date, and may land after text that arrived later.
            message.getMediaContentTemporaryUrl { url: String? ->
                val newImageMessage = Message(
                    "Doctor",
                    receiver,
                    "",
                    Date(),
                    Message.Image(url),
                    messageItem.isRead
                )
                messagesList.add(newImageMessage)
                messagesListAdapter.addToStart(newImageMessage, true)
            }
        }
    }

    /**
     * Own messages enter the list only here, after the manager reports them sent, with the id
     * "Patient" that updateMessagesReadStatus searches for.
     */
    override fun messageSentCallback(message: com.twilio.conversations.Message) {
        val messageItem = message.toMessageDataItem(senderID)

        if (message.type == com.twilio.conversations.Message.Type.TEXT) {
            val newMessage =
                Message("Patient", sender, messageItem.body, messageItem.isRead)
            messagesList.add(newMessage)
            messagesListAdapter.addToStart(newMessage, true)
        } else if (message.type == com.twilio.conversations.Message.Type.MEDIA && message.hasMedia()) {
            message.getMediaContentTemporaryUrl { url: String? ->
                val newImageMessage = Message(
                    "Patient", sender, "", Date(), Message.Image(url), messageItem.isRead
                )
                messagesList.add(newImageMessage)
                messagesListAdapter.addToStart(newImageMessage, true)
            }
        }

        // Sending also counts as having seen the conversation, so every message is marked read.
        TwilioConversationManager.markAllMessagesAsRead()
    }

    override fun updateMessagesReadStatus(participantID: String) {
        // Only another participant's read update marks the patient's messages as read
        if (participantID != senderID) {
            for (message in messagesList) {
                if (message.id == "Patient") {
                    // Every "Patient" message in messagesList is marked read at once, not just the
                    // latest one.
                    message.setRead(true)
                }
            }
            // Redraws the whole list so the changed read markers show.
            messagesListAdapter.notifyDataSetChanged()
        }

    }

    override fun onTypingStarted(participantID: String) {
        // Ignore if Sender is Typing
        if (participantID != senderID) {
            binding.lottieTyping.visible()
        }
    }

    override fun onTypingStopped(participantID: String) {
        // Ignore if Sender is Typing
        if (participantID != senderID) {
            binding.lottieTyping.gone()
        }
    }

    override fun onOnlineStatusUpdated(participantID: String, onlineStatus: Boolean) {
        // The participant id is ignored, so an update from any participant changes the header. For
        // example, a false for anyone shows "Offline" with the offline icon.
        if (onlineStatus) {
            binding.tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_online_icon, 0, 0, 0
            )
            binding.tvOnline.text = "Online"
        } else {
            binding.tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_offline_icon, 0, 0, 0
            )
            binding.tvOnline.text = "Offline"
        }
    }

    override fun onLeaveConversation(doctorEndedChat: Boolean) {
        // Only the doctor ending the chat shows this alert; other leave events change nothing
        // here.
        if (doctorEndedChat) {
            this.showAlert("Doctor left this Conversation", "Yes", { _, _ ->
                startRateDoctorActivity()
            })
        }
    }

    override fun onConversationProvided(conversation: Conversation) {
        // Allow touches again now that the conversation is ready
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // The progress bar shown in onCreate doubles as the startup indicator, and the upload bar
        // hides it here.
        binding.pbImageUpload.gone()

        // Kept as the current conversation.
        this.conversation = conversation
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cleared for every result, including the image preview, which is why onMessageClick
        // starts it for a result.
        isBottomSheetVisible = false
        var selectedImage: Uri? = null
        if (requestCode == requestImagePick) {
            selectedImage = data?.data
        } else if (requestCode == requestImageCapture) {
            selectedImage = imageCaptureContentUri
        }
        if ((requestCode == requestImagePick || requestCode == requestImageCapture) && resultCode == RESULT_OK && selectedImage != null) {
            // The size comes from the file descriptor's length and is null when the descriptor
            // cannot be opened; validateImage decides on that value, and a rejected image stops
            // here with a toast.
            val imageSize: Long? = contentResolver.openAssetFileDescriptor(selectedImage, "r")?.use { it.length }
            if (!validateImage(imageSize)) {
                Toast.makeText(this@TwilioChatActivity, "Image size is too large", Toast.LENGTH_SHORT).show()
                return
            }

            val inputStream = contentResolver.openInputStream(
                selectedImage
            )
            // Mime type and display name are read from the content resolver and passed along with
            // the stream.
            val mimeType = contentResolver.getType(selectedImage)
            val imageName = contentResolver.getString(
                selectedImage, MediaStore.Images.Media.DISPLAY_NAME
            )
            if (inputStream != null) {
                // The compressed stream is what gets uploaded.
                val compressedInputStream = inputStream.compress()
                val uriString = selectedImage.toString()
                TwilioConversationManager.sendMediaMessage(
                    uriString,
                    compressedInputStream,
                    imageName,
                    mimeType,
                    this,
                    this.tokenResponse.getAttributes()
                )
            } else {
                // A stream that cannot be opened gives this alert and sends nothing.
                alert("Media upload failed")
            }

        } else {
            // Cancelled results, preview results and unknown codes go to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun mediaUploadStatus(messageUuid: String, uploadedBytes: Long?, uploading: Boolean?) {
        // A null uploading value counts as finished; the message id is ignored, so every upload
        // toggles this one bar, the same one used at startup.
        if (uploading == true) {
            binding.pbImageUpload.visible()
        } else {
            binding.pbImageUpload.gone()
        }
    }
}
