/*
 * Runs one video consultation screen on top of the Twilio Video SDK, for both incoming and
 * outgoing calls. onCreate reads the intent extras and then decides the path. An incoming call,
 * marked by a non-empty conversationId, rings and shows accept and reject buttons, and connects
 * only after accept. An outgoing call connects at once through initializeCall and then
 * connectToRoom. After connecting, the Room and RemoteParticipant listeners drive the rest: they
 * keep isCallConnected and UserDataSingleton.isCallInProgress up to date, attach the remote video,
 * and close the activity when either side leaves. onDestroy disconnects the room and releases the
 * local tracks.
 */
package com.cytaria.app.activities.teleconsultancy

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.ActivityTeleVideoBinding
import com.cytaria.app.backgroundActions.HeadsetBroadcastReceiver
import com.cytaria.app.utils.CallReceiver
import com.cytaria.app.utils.UserDataSingleton
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.visible
import com.twilio.video.AudioOptions
import com.twilio.video.CameraCapturer
import com.twilio.video.CameraCapturer.CameraSource
import com.twilio.video.ConnectOptions
import com.twilio.video.EncodingParameters
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoConstraints
import com.twilio.video.VideoDimensions

/**
 * Also acts as the callback for CallReceiver, so a phone call on the device can reject or end this
 * video call.
 */
class TeleVideoActivity : AppCompatActivity(), CallReceiver.IncomingCallInterface {

    private lateinit var binding: ActivityTeleVideoBinding

    private var isAudioMuted = false

    /**
     * Holds the camera track that is published at connect and rendered into localVideoView; it is
     * released only in onDestroy.
     */
    private var localVideoTrack: LocalVideoTrack? = null

    /**
     * A null value means the microphone is muted, because the mute button unpublishes and releases
     * the track instead of disabling it.
     */
    private var localAudioTrack: LocalAudioTrack? = null

    private var localParticipant: LocalParticipant? = null

    private var remoteParticipant: RemoteParticipant? = null

    private var remoteVideoTrack: RemoteVideoTrack? = null

    /**
     * True only between onConnected or onReconnected and a failure or disconnect; the mute button
     * ignores taps while it is false, because there is no localParticipant to publish to.
     */
    private var isCallConnected = false

    private var room: Room? = null

    private var audioManager: AudioManager? = null

    private var headsetBroadcastReceiver: HeadsetBroadcastReceiver? = null

    private var headsetPluggedIn = false

    private var isSpeakerEnabled = true

    private var cameraCapture: CameraCapturer? = null

    private val microphoneTrackName = "microphone"


    /**
     * Blocks repeated flips while a camera switch is running; flipCamera sets it and a delayed
     * task clears it.
     */
    private var cameraSwitchInProgress = false

    /**
     * Filled from the intent extras; any extra that is missing becomes an empty string, not null.
     */
    private var accessToken = ""

    private var callerIdentity = ""
    private var calleeIdentity = ""
    private var doctorName = ""

    private var incomingCallReceiver : CallReceiver? = null

    /**
     * Created in callAlert with the default ringtone; it stays null until callAlert runs, and then
     * startRinging and stopRinging do nothing.
     */
    var player : MediaPlayer? = null
    var mobileMode : AudioManager? = null
    var am : AudioManager? = null

    /**
     * Set by initializeObjects when the intent carries a non-empty conversationId; it chooses
     * between the ringing screen and connecting at once.
     */
    private var isIncoming = false

    /**
     * getIntentData must run before initializeObjects, because the incoming screen shows
     * doctorName and the outgoing path connects with accessToken at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        initializeObjects()
        initializeListeners()
    }

    private fun getIntentData() {
        accessToken = intent.getStringExtra("accessToken")?.toString() ?: ""
        callerIdentity = intent.getStringExtra("callerIdentity")?.toString() ?: ""
        calleeIdentity = intent.getStringExtra("calleeIdentity")?.toString() ?: ""
        doctorName = intent.getStringExtra("doctorName")?.toString() ?: ""
    }

    private fun initializeListeners() {
        binding.cameraFlipButton.setOnClickListener {
            flipCamera()
        }
        // Mute works by publishing a new microphone track or removing the current one, not by
        // toggling a track's enabled flag.
        binding.muteBtn.setOnClickListener {
            if (!isCallConnected) {
                return@setOnClickListener
            }
            if (localAudioTrack == null) {
                isAudioMuted = false
                // The track made on unmute uses only the name microphoneTrackName, without the
                // gain, echo and noise options set in connectToRoom.
                localAudioTrack = LocalAudioTrack.create(this, true, microphoneTrackName)
                localAudioTrack?.let { localParticipant?.publishTrack(it) }
                binding.muteBtn.setImageResource(R.drawable.mute_disable)
            } else {
                isAudioMuted = true
                // The track is unpublished before it is released, so the room stops using it
                // before its resources are freed.
                localParticipant?.unpublishTrack(localAudioTrack!!)
                localAudioTrack?.release()
                localAudioTrack = null
                binding.muteBtn.setImageResource(R.drawable.mute_enable)
            }
        }
        binding.buttonCancelCall.setOnClickListener {
            // Finishing leads to onDestroy, which disconnects the room and releases the tracks.
            finish()
        }
        binding.buttonAccept.setOnClickListener {
            // If a permission is missing, the permission dialog appears and the call is not
            // started; the user must tap accept again after granting it.
            if (!checkCallPermissions()) {
                toast("Enable Permissions First")
                requestPermission()
                return@setOnClickListener
            }
            // Setting this flag before the 15-second ringing timer ends stops that timer from
            // auto-rejecting a call that was already accepted.
            UserDataSingleton.isCallInProgress = true
            binding.layoutIncomingCall.gone()
            binding.textCallerName.gone()
            binding.remoteVideoView.visible()
            binding.localVideoView.visible()
            binding.muteBtn.visible()
            binding.buttonCancelCall.visible()
            binding.cameraFlipButton.visible()
            // Ringing must stop before connecting, or the looping ringtone would keep playing
            // during the call.
            stopRinging()
            initializeCall()
        }
        // Rejecting also runs when the ringing timer runs out and when a phone call arrives,
        // through performClick.
        binding.buttonReject.setOnClickListener {
            UserDataSingleton.isCallInProgress = false
            room?.disconnect()
            stopRinging()
            finish()
        }
    }


    /**
     * Uses request code 100 and asks for the same four permissions that checkCallPermissions
     * tests.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
            ), 100
        )
    }

    /**
     * Ignores taps for 1500 ms after each switch, so fast repeated taps cannot start overlapping
     * switchCamera calls.
     */
    private fun flipCamera() {
        if (cameraSwitchInProgress) {
            return
        }
        cameraCapture?.let {
            cameraSwitchInProgress = true
            it.switchCamera()
            // Mirroring starts on for the front camera in connectToRoom. After any flip it is
            // turned off, whichever camera is now in use.
            binding.localVideoView.mirror = false
            Handler().postDelayed(
                {
                    cameraSwitchInProgress = false
                },
                1500
            )
        }
    }

    /**
     * Returns false at the first denied permission and shows a toast. On the accept path a second
     * toast follows from the caller.
     */
    private fun checkCallPermissions(): Boolean {
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
        ).forEachIndexed { index, permission ->
            if (checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                toast("Please enable permissions before calling")
                return false
            }
        }
        return true
    }

    /**
     * Only prepares the player and audio managers; startRinging does the playing. This must run
     * before startRinging.
     */
    private fun callAlert() {
        val alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        mobileMode = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        player = MediaPlayer.create(this, alert)
        am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }


    /**
     * Loops the ringtone and raises STREAM_MUSIC to its maximum volume. The flags ask the system
     * not to play a sound or vibrate for the volume change itself.
     */
    private fun startRinging(){
        player?.isLooping = true
        player?.start()
        val max = mobileMode?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (max != null) {
            mobileMode?.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                max,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE or AudioManager.FLAG_ALLOW_RINGER_MODES
            )
        }
    }

    private fun stopRinging(){
        player?.stop()
    }

    /**
     * Fires once after 15000 ms, and onTick does nothing. For example, if the call is accepted at
     * 10 s, isCallInProgress is already true at 15 s and the call is not rejected. If the call is
     * ignored, reject is clicked and the activity finishes.
     */
    private fun startRingingTimer() {
        try { object :CountDownTimer(15000,1000) {
            override fun onTick(p0: Long) {

            }

            override fun onFinish() {
                if (!UserDataSingleton.isCallInProgress){
                    binding.buttonReject.performClick()
                }
            }
        }.start()
        }
        catch (e: Exception){
        }
    }

    /**
     * Uses request code 101, the code that onActivityResult checks before registering the call
     * receiver.
     */
    private fun requestPhoneStatePermissions(permissionArray: Array<String>) {
        ActivityCompat.requestPermissions(this, permissionArray, 101)
    }

    /**
     * Registers the incoming call receiver again when a result comes back with request code 101
     * and RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 101 && resultCode == RESULT_OK) {
            registerIncomingCallReceiver()
        }
    }

    /**
     * Listens for phone-state changes and new outgoing calls, with this activity as the
     * CallReceiver callback.
     */
    private fun registerIncomingCallReceiver() {
        incomingCallReceiver = CallReceiver(this)
        val receiver = CallReceiver(this)
        val filter = IntentFilter()
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL)
        registerReceiver(receiver, filter)
    }

    /**
     * The phone-state permission request and callAlert come first on both paths; only then is the
     * call type decided.
     */
    private fun initializeObjects() {
        requestPhoneStatePermissions(
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE
            )
        )
        callAlert()
        val conversationId = intent.getStringExtra("conversationId")

        if (!conversationId.isNullOrEmpty()){
            isIncoming = true
        }
        // The receiver is registered before the branch, so both incoming and outgoing calls can be
        // ended by a phone call.
        registerIncomingCallReceiver()
        if(isIncoming) {
            startRinging()
            startRingingTimer()
            binding.layoutIncomingCall.visible()
            binding.textCallerName.text = doctorName.toString()
            binding.remoteVideoView.gone()
            binding.localVideoView.gone()
            binding.muteBtn.gone()
            binding.buttonCancelCall.gone()
            binding.cameraFlipButton.gone()
            binding.constraintVideoActivity.setBackgroundColor(resources.getColor(R.color.callBackground))
            // Returning here keeps the incoming path from connecting; initializeCall runs later,
            // from the accept button.
            return
        }
        initializeCall()
    }

    //initializes audio, video things first
    private fun initializeCall() {
        // Keeps the screen on for the length of the call and routes audio to the speakerphone
        // before the room connects.
        binding.root.keepScreenOn = true
        binding.remoteVideoView.mirror = false
        audioManager = applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager?.isSpeakerphoneOn = true
        // Reads the access token from the intent again, right before connecting.
        accessToken = intent.getStringExtra("accessToken")?.toString() ?: ""
        connectToRoom()
        // The headset receiver is registered only once a call starts, so the ringing screen never
        // registers it and onDestroy skips unregistering it.
        registerHeadsetBroadcast()
    }


    /**
     * Builds the microphone track, with gain control, echo cancellation and noise suppression, and
     * a front camera track capped at 720p and 30 fps. It renders the camera track locally and then
     * connects with the access token. Any exception is logged, and the activity stays open without
     * a room.
     */
    private fun connectToRoom() {
        try {
            val localAudioTrackOptions = AudioOptions.Builder()
                .autoGainControl(true)
                .echoCancellation(true)
                .noiseSuppression(true)
                .build()
            localAudioTrack = LocalAudioTrack.create(this.applicationContext, true, localAudioTrackOptions)
            cameraCapture = CameraCapturer(this, CameraSource.FRONT_CAMERA)
            val videoConstraints = VideoConstraints.Builder().maxFps(30)
                .maxVideoDimensions(VideoDimensions.HD_720P_VIDEO_DIMENSIONS).build()
            localVideoTrack =
                LocalVideoTrack.create(this, true, cameraCapture ?: CameraCapturer(this, CameraSource.FRONT_CAMERA), videoConstraints)
            binding.localVideoView.mirror = true
            localVideoTrack?.addRenderer(binding.localVideoView)
            val connectOptions = ConnectOptions.Builder(accessToken)
                .videoTracks(listOf(localVideoTrack))
                .audioTracks(listOf(localAudioTrack))
                .encodingParameters(EncodingParameters(16, 0))
                .build()
            // Video.connect returns at once. Success or failure arrives later through
            // roomListener, which sets isCallConnected.
            room = Video.connect(applicationContext, connectOptions, roomListener())
        } catch (e: Exception) {
            Log.d("exception", e.message!!)
        }
    }

    /**
     * Tracks the headset state from ACTION_HEADSET_PLUG broadcasts: state 0 marks it unplugged and
     * state 1 marks it plugged in.
     */
    private fun registerHeadsetBroadcast() {
        headsetBroadcastReceiver = object : HeadsetBroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent?.action == Intent.ACTION_HEADSET_PLUG) {
                    // A broadcast without the state extra gives -1, which matches neither branch,
                    // so no flag changes.
                    val state = intent.getIntExtra("state", -1)
                    when (state) {
                        0 -> {
                            headsetPluggedIn = false
                            isSpeakerEnabled = false
                        }
                        1 -> {
                            handleHeadsetPluggedIn()
                        }
                    }
                }
            }
        }
        registerReceiver(headsetBroadcastReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG))
    }

    private fun handleHeadsetPluggedIn() {
        headsetPluggedIn = true
    }

    /**
     * Every way a session ends, whether a failed connect, a disconnect or the remote participant
     * leaving, finishes the activity.
     */
    private fun roomListener(): Room.Listener {
        return object : Room.Listener {
            override fun onConnected(room: Room) {
                isCallConnected = true
                UserDataSingleton.isCallInProgress = true
                localParticipant = room.localParticipant
                // Only the participant at index 0 who was already in the room at connect time gets
                // a listener here. Anyone who joins later is handled in onParticipantConnected.
                if (room.remoteParticipants.isNotEmpty()) {
                    remoteParticipant = room.remoteParticipants[0]
                    remoteParticipant?.setListener(remoteParticipantListener())
                }
            }

            override fun onReconnecting(room: Room, twilioException: TwilioException) {
                toast("Reconnecting...")
            }

            override fun onReconnected(room: Room) {
                toast("Reconnected")
                isCallConnected = true
            }

            override fun onConnectFailure(room: Room, twilioException: TwilioException) {
                isCallConnected = false
                finish()
            }

            override fun onDisconnected(room: Room, twilioException: TwilioException?) {
                // The singleton flag is cleared before finishing, so other parts of the app
                // reading it see that no call is running.
                UserDataSingleton.isCallInProgress = false
                isCallConnected = false
                finish()
            }

            override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
                remoteParticipant.setListener(remoteParticipantListener())
            }

            override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
                // When any remote participant leaves, the call ends on this side as well.
                finish()
            }

            override fun onRecordingStarted(room: Room) {
            }

            override fun onRecordingStopped(room: Room) {
            }
        }
    }

    /**
     * Only remote video subscription and remote audio enable or disable have behavior; every other
     * callback is empty.
     */
    private fun remoteParticipantListener(): RemoteParticipant.Listener {
        return object : RemoteParticipant.Listener {
            override fun onAudioTrackPublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {}
            override fun onAudioTrackSubscribed(
                remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack
            ) {
            }
            override fun onAudioTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, twilioException: TwilioException
            ) {
            }
            override fun onAudioTrackUnpublished(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication,
            ) {
            }
            override fun onAudioTrackUnsubscribed(
                remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack
            ) {
            }
            override fun onDataTrackPublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {}
            override fun onDataTrackSubscribed(
                remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack
            ) {
            }
            override fun onDataTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, twilioException: TwilioException
            ) {
            }
            override fun onDataTrackUnpublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {}
            override fun onDataTrackUnsubscribed(
                remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack
            ) {
            }

            override fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
                // The message names the doctor because, in this screen, the remote participant is
                // taken to be the doctor.
                toast("Doctor muted the call")
            }

            override fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
                toast("Doctor unmuted the call")
            }

            override fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
            }

            override fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
            }

            override fun onVideoTrackPublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {}
            override fun onVideoTrackSubscribed(
                remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack
            ) {
                // Keeps the subscribed track in a field and draws it into remoteVideoView. A
                // failure here is logged and does not end the call.
                try {
                    this@TeleVideoActivity.remoteVideoTrack = remoteVideoTrack
                    remoteVideoTrack.addRenderer(binding.remoteVideoView)
                } catch (e: Exception) {
                    Log.d("Exception", e.message!!)
                }
            }

            override fun onVideoTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, twilioException: TwilioException
            ) {
            }

            override fun onVideoTrackUnpublished(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication,
            ) {
            }

            override fun onVideoTrackUnsubscribed(
                remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack
            ) {
            }
        }
    }

    /**
     * Disconnects the room before releasing the local tracks, so the tracks are no longer in use
     * when they are freed.
     */
    override fun onDestroy() {
        headsetBroadcastReceiver?.let { unregisterReceiver(it) }
        UserDataSingleton.isCallInProgress = false
        room?.disconnect()
        localAudioTrack?.release()
        localVideoTrack?.release()
        super.onDestroy()
    }

    /**
     * Treats a phone call as a reject: it clears the call flag, disconnects the room, stops
     * ringing and finishes the activity.
     */
    override fun onCallReceived() {
        binding.buttonReject.performClick()
    }


}
