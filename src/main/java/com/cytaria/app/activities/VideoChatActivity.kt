package com.cytaria.app.activities

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.cytaria.app.activities.databinding.ActivityVideoChatBinding
import com.cytaria.app.utils.UserDataSingleton
import com.cytaria.app.utils.toast
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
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
 * Video call of a chat consultation between a doctor ("doctorId") and a patient ("patientId").
 * The chat screen has already fetched the room token ("token"); this screen joins the room with
 * the front camera and microphone, shows the other side, and leaves the room when closed or when
 * the other side hangs up.
 */
class VideoChatActivity : AppCompatActivity() {

    private val microphoneTrackName = "microphone"

    lateinit var binding: ActivityVideoChatBinding
    private var room: Room? = null
    private var localParticipant: LocalParticipant? = null
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null
    private var isCallConnected = false
    private lateinit var audioManager: AudioManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        binding.cancelBtn2.setOnClickListener { finish() }
        binding.muteBtn.setOnClickListener { toggleMute() }
        binding.speakerBtn.setOnClickListener {
            audioManager.isSpeakerphoneOn = !audioManager.isSpeakerphoneOn
            binding.speakerBtn.isSelected = audioManager.isSpeakerphoneOn
        }

        val token = intent.getStringExtra("token")
        if (token.isNullOrEmpty()) {
            toast("Can't start video call")
            finish()
            return
        }
        connectToRoom(token)
    }

    private fun connectToRoom(token: String) {
        try {
            localAudioTrack = LocalAudioTrack.create(this, true, microphoneTrackName)
            val videoConstraints = VideoConstraints.Builder().maxFps(30)
                .maxVideoDimensions(VideoDimensions.HD_720P_VIDEO_DIMENSIONS).build()
            localVideoTrack = LocalVideoTrack.create(
                this, true, CameraCapturer(this, CameraCapturer.CameraSource.FRONT_CAMERA), videoConstraints
            )
            binding.localVideoView.mirror = true
            localVideoTrack?.addRenderer(binding.localVideoView)
            val connectOptions = ConnectOptions.Builder(token)
                .videoTracks(listOf(localVideoTrack))
                .audioTracks(listOf(localAudioTrack))
                .build()
            room = Video.connect(applicationContext, connectOptions, roomListener())
        } catch (e: Exception) {
            Log.d("VideoChatActivity", e.message.orEmpty())
        }
    }

    /**
     * Muting removes the microphone track from the room; unmuting publishes a fresh one.
     */
    private fun toggleMute() {
        if (!isCallConnected) {
            return
        }
        val track = localAudioTrack
        if (track == null) {
            localAudioTrack = LocalAudioTrack.create(this, true, microphoneTrackName)
            localAudioTrack?.let { localParticipant?.publishTrack(it) }
            binding.muteBtn.setImageResource(R.drawable.mute_disable)
        } else {
            localParticipant?.unpublishTrack(track)
            track.release()
            localAudioTrack = null
            binding.muteBtn.setImageResource(R.drawable.mute_enable)
        }
    }

    private fun roomListener(): Room.Listener = object : Room.Listener {
        override fun onConnected(room: Room) {
            isCallConnected = true
            UserDataSingleton.isCallInProgress = true
            localParticipant = room.localParticipant
            room.remoteParticipants.firstOrNull()?.setListener(remoteParticipantListener())
        }

        override fun onConnectFailure(room: Room, twilioException: TwilioException) {
            isCallConnected = false
            toast("Can't start video call")
            finish()
        }

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            toast("Reconnecting...")
        }

        override fun onReconnected(room: Room) {
            isCallConnected = true
        }

        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            isCallConnected = false
            UserDataSingleton.isCallInProgress = false
            finish()
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            remoteParticipant.setListener(remoteParticipantListener())
        }

        // One-to-one call: when the other side leaves, the call is over.
        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            room.disconnect()
        }

        override fun onRecordingStarted(room: Room) {}

        override fun onRecordingStopped(room: Room) {}
    }

    private fun remoteParticipantListener(): RemoteParticipant.Listener = object : RemoteParticipant.Listener {
        override fun onVideoTrackSubscribed(
            participant: RemoteParticipant, publication: RemoteVideoTrackPublication, track: RemoteVideoTrack
        ) {
            track.addRenderer(binding.remoteVideoView)
        }

        override fun onAudioTrackPublished(participant: RemoteParticipant, publication: RemoteAudioTrackPublication) {}
        override fun onAudioTrackUnpublished(participant: RemoteParticipant, publication: RemoteAudioTrackPublication) {}
        override fun onAudioTrackSubscribed(participant: RemoteParticipant, publication: RemoteAudioTrackPublication, track: RemoteAudioTrack) {}
        override fun onAudioTrackSubscriptionFailed(participant: RemoteParticipant, publication: RemoteAudioTrackPublication, exception: TwilioException) {}
        override fun onAudioTrackUnsubscribed(participant: RemoteParticipant, publication: RemoteAudioTrackPublication, track: RemoteAudioTrack) {}
        override fun onAudioTrackEnabled(participant: RemoteParticipant, publication: RemoteAudioTrackPublication) {}
        override fun onAudioTrackDisabled(participant: RemoteParticipant, publication: RemoteAudioTrackPublication) {}
        override fun onVideoTrackPublished(participant: RemoteParticipant, publication: RemoteVideoTrackPublication) {}
        override fun onVideoTrackUnpublished(participant: RemoteParticipant, publication: RemoteVideoTrackPublication) {}
        override fun onVideoTrackSubscriptionFailed(participant: RemoteParticipant, publication: RemoteVideoTrackPublication, exception: TwilioException) {}
        override fun onVideoTrackUnsubscribed(participant: RemoteParticipant, publication: RemoteVideoTrackPublication, track: RemoteVideoTrack) {}
        override fun onVideoTrackEnabled(participant: RemoteParticipant, publication: RemoteVideoTrackPublication) {}
        override fun onVideoTrackDisabled(participant: RemoteParticipant, publication: RemoteVideoTrackPublication) {}
        override fun onDataTrackPublished(participant: RemoteParticipant, publication: RemoteDataTrackPublication) {}
        override fun onDataTrackUnpublished(participant: RemoteParticipant, publication: RemoteDataTrackPublication) {}
        override fun onDataTrackSubscribed(participant: RemoteParticipant, publication: RemoteDataTrackPublication, track: RemoteDataTrack) {}
        override fun onDataTrackSubscriptionFailed(participant: RemoteParticipant, publication: RemoteDataTrackPublication, exception: TwilioException) {}
        override fun onDataTrackUnsubscribed(participant: RemoteParticipant, publication: RemoteDataTrackPublication, track: RemoteDataTrack) {}
    }

    override fun onDestroy() {
        room?.disconnect()
        localAudioTrack?.release()
        localVideoTrack?.release()
        super.onDestroy()
    }
}
