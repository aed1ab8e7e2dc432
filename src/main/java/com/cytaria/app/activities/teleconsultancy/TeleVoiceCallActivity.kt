/*
 * Runs a single voice call screen, either outgoing (started with a "calleeIdentity" extra) or
 * incoming (driven by intents that carry a CallInvite). Intents from onCreate, onNewIntent and a
 * local broadcast receiver all pass through handleIncomingCallIntent, which stores the invite and
 * notification id and then dispatches on the action. Answering and rejecting are handed to
 * TwilioIncomingCallNotificationService, and call progress comes back through the
 * TwilioVoiceManagerListener callbacks, which store activeCall, switch layouts and start the
 * chronometer. AudioSwitch routes audio between speaker and earpiece, and the proximity sensor
 * dims the screen while the phone is near. Hang-up, reject, remote cancel and disconnect all end
 * in killActivity, which clears the call-in-progress flag set in onCreate.
 */
package com.cytaria.app.activities.teleconsultancy

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cytaria.app.activities.R
import com.cytaria.app.activities.databinding.ActivityTeleVoiceCallBinding
import com.cytaria.app.services.TwilioIncomingCallNotificationService
import com.cytaria.app.services.VoiceBroadCastReceiverListener
import com.cytaria.app.services.VoiceBroadcastReceiver
import com.cytaria.app.utils.SoundPoolManager
import com.cytaria.app.utils.TwilioVoiceManager
import com.cytaria.app.utils.TwilioVoiceManagerListener
import com.cytaria.app.utils.UserDataSingleton
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.invisible
import com.cytaria.app.utils.toast
import com.cytaria.app.utils.visible
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.voice.Call
import com.twilio.voice.CallInvite

class TeleVoiceCallActivity : AppCompatActivity(),VoiceBroadCastReceiverListener,TwilioVoiceManagerListener,SensorEventListener {

    private val voiceBroadcastReceiver = VoiceBroadcastReceiver()
    /**
     * Identity and name fields stay empty unless the outgoing-call extras are present; missing
     * extras become "" rather than null.
     */
    private var calleeIdentity: String = "";
    private var callerIdentity: String = "";
    private var calleeName: String = "";
    private var callerName: String = "";
    private var activeCallInvite: CallInvite? = null
    /**
     * Stays 0 when an intent carries no "INCOMING_CALL_NOTIFICATION_ID"; it is then passed to
     * cancel() as id 0.
     */
    private var activeCallNotificationId: Int = 0
    private var isReceiverRegistered: Boolean = false
    private var notificationManager: NotificationManager? = null
    private var activeCall: Call? = null
    /**
     * Nothing in this class sets this to true, so the ringback branches in onCallRinging and
     * onCallConnected are skipped.
     */
    private var playCustomRingback: Boolean = false
    private var audioSwitch: AudioSwitch? = null
    /**
     * Holds the stream in use before the call so that hang-up and onDestroy can restore it.
     */
    private var savedVolumeControlStream: Int = 0
    private var alertDialog: AlertDialog? = null
    private lateinit var sensorManager: SensorManager
    private var proximity: Sensor? = null
    lateinit var binding: ActivityTeleVoiceCallBinding
    /**
     * True only after the speaker button has selected Speakerphone. Route changes reported by
     * AudioSwitch do not update it.
     */
    private var speakerFlag = false;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeleVoiceCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager;
        proximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        // Set before anything else so other code sees a call in progress while this screen exists;
        // killActivity resets it.
        UserDataSingleton.setCallInProgress(true)
        checkForIdentity()
        TwilioVoiceManager.setListener(this);
        // These flags let the call screen appear over the lock screen, wake the display and keep
        // it on during the call.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        voiceBroadcastReceiver.voiceBroadCastReceiverListener = this
        // Registration is guarded by isReceiverRegistered, so the repeat call in onResume right
        // after onCreate does not register twice.
        registerReceiver()
        audioSwitch = AudioSwitch(applicationContext)
        savedVolumeControlStream = volumeControlStream
        // While this activity is in front, the hardware volume keys adjust call volume instead of
        // the previous stream.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
        // The launching intent is processed here. Later intents arrive through onNewIntent or the
        // broadcast receiver.
        handleIncomingCallIntent(intent)
        audioSwitch?.start { audioDevices, audioDevice ->
            if (audioDevice != null) {
                updateAudioDeviceIcon(audioDevice)
            }
        }
        initListeners()
    }

    private fun checkCallPermissions(): Boolean {
        val permissionsList = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        )
        // Returns false at the first denied permission, so at most one toast is shown here per
        // check.
        for (i in permissionsList.indices) {
            val permission = permissionsList[i]
            if (checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                toast("Please enable permissions before calling")
                return false
            }
        }
        return true
    }

    private fun requestPermission() {
        val permissionsList = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS
        )
        // Request code 100 is not handled anywhere in this class, so the user must tap answer
        // again after granting.
        ActivityCompat.requestPermissions(
            this,
            permissionsList,
            100
        )
    }

    private fun initListeners() {
        binding.buttonAnswer.setOnClickListener {

            // The audio permissions must be granted before answering.
            // One denied permission blocks answering and shows two toasts.
            if (!checkCallPermissions()) {
                toast("Enable Permissions First")
                requestPermission()
                return@setOnClickListener
            }
            SoundPoolManager.stopRinging()
            val acceptIntent =
                Intent(applicationContext, TwilioIncomingCallNotificationService::class.java)
            // The service performs the accept. This activity's answer() runs only if an
            // "ACTION_ACCEPT" intent is later delivered back to it.
            acceptIntent.action = "ACTION_ACCEPT"
            acceptIntent.putExtra("INCOMING_CALL_INVITE", activeCallInvite)
            acceptIntent.putExtra("INCOMING_CALL_NOTIFICATION_ID", activeCallNotificationId)
            Log.d("Twilio", "Clicked accept startService")
            startService(acceptIntent)
        }
        binding.buttonReject.setOnClickListener {
            SoundPoolManager.stopRinging()
            SoundPoolManager.playDisconnect()
            if (notificationManager != null) {
                notificationManager?.cancel(activeCallNotificationId)
            }
            // The service is asked to reject, and the activity finished, only when an invite was
            // stored. Without one, only the ringing, sound and notification steps run.
            if (activeCallInvite != null) {
                val rejectIntent =
                    Intent(applicationContext, TwilioIncomingCallNotificationService::class.java)
                rejectIntent.action = "ACTION_REJECT"
                rejectIntent.putExtra("INCOMING_CALL_INVITE", activeCallInvite)
                startService(rejectIntent)
                killActivity()
            }
        }
        binding.speakerBtn.setOnClickListener {
            // The toggle looks for the target device among those AudioSwitch currently reports. If
            // none of that type is listed, the flag and icon stay unchanged.
            if (!speakerFlag) {
                val audioDevices = audioSwitch?.availableAudioDevices ?: emptyList()
                for (audioDevice in audioDevices) {
                    if (audioDevice is AudioDevice.Speakerphone) {
                        audioSwitch?.selectDevice(audioDevice)
                        speakerFlag = true;
                        binding.speakerBtn.setImageResource(R.drawable.loud_enable)
                        break;
                    }
                }
            } else {
                val audioDevices = audioSwitch?.availableAudioDevices ?: emptyList()
                for (audioDevice in audioDevices) {
                    if (audioDevice is AudioDevice.Earpiece) {
                        audioSwitch?.selectDevice(audioDevice)
                        speakerFlag = false;
                        binding.speakerBtn.setImageResource(R.drawable.loud_disable)
                        break;
                    }
                }

            }
        }
        binding.muteBtn.setOnClickListener {
            // Taps do nothing until onCallRinging or onCallConnected has stored the call.
            if (activeCall != null) {
                // The new state is the inverse of the call's current one, so repeated taps
                // alternate between muted and unmuted.
                val mute = !activeCall!!.isMuted
                activeCall!!.mute(mute)
                if (mute) {
                    binding.muteBtn.setImageResource(R.drawable.mute_enable)
                } else {
                    binding.muteBtn.setImageResource(R.drawable.mute_disable)
                }
            }
        }
        binding.buttonCancelCall.setOnClickListener {
            // Stopping AudioSwitch and restoring the stream here means nothing is left to release
            // when onDestroy repeats the same steps.
            audioSwitch?.stop()
            activeCall?.disconnect()
            volumeControlStream = savedVolumeControlStream
            SoundPoolManager.playDisconnect()
            binding.chronometer.stop()
            activeCall = null
            killActivity()
        }
    }

    /** The word under the hang-up follows its button. */
    private fun hangUpWordFollows() {
        // Must run after every change to buttonCancelCall's visibility. checkForIdentity, answer,
        // showIncomingCall and onCallConnected each call it right after such a change.
        binding.root.findViewById<View>(R.id.tvCancelCallLabel).visibility = binding.buttonCancelCall.visibility
    }

    private fun checkForIdentity() {
        // Only an outgoing call carries "calleeIdentity". Both layouts are hidden, so just the
        // name, the ringing text and the hang-up button show until onCallConnected.
        if (intent.hasExtra("calleeIdentity")) {
            binding.layoutOngoingCall.gone()
            binding.layoutIncomingCall.gone()
            callerIdentity = intent.getStringExtra("callerIdentity") ?: ""
            calleeIdentity = intent.getStringExtra("calleeIdentity") ?: ""
            calleeName = intent.getStringExtra("calleeName") ?: ""
            callerName = intent.getStringExtra("callerName") ?: ""
            binding.tvCalleeName.text = calleeName
            binding.tvRinging.visible()
            binding.buttonCancelCall.visible()
            hangUpWordFollows()
            TwilioVoiceManager.connectToCall(this, callerIdentity, calleeIdentity, callerName)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored. A non-null one goes through the same dispatch as the launching
        // intent.
        if (intent != null) {
            handleIncomingCallIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        registerReceiver()
        if (proximity != null) {
            sensorManager.registerListener(this, proximity, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onPause() {
        super.onPause()
        // The receiver and the sensor are active only while resumed, so broadcasts sent while
        // paused do not reach this screen.
        unregisterReceiver()

        sensorManager.unregisterListener(this)
    }

    override fun onDestroy() {
        audioSwitch?.stop()
        volumeControlStream = savedVolumeControlStream
        super.onDestroy()
    }

    private fun registerReceiver() {
        if (!isReceiverRegistered) {
            val intentFilter = IntentFilter()
            // Only these three actions reach the receiver. "ACTION_ACCEPT" and
            // "ACTION_INCOMING_CALL_NOTIFICATION" arrive only as activity intents.
            intentFilter.addAction("ACTION_INCOMING_CALL")
            intentFilter.addAction("ACTION_CANCEL_CALL")
            intentFilter.addAction("ACTION_FCM_TOKEN")
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(voiceBroadcastReceiver, intentFilter)
            isReceiverRegistered = true
        }
    }

    private fun unregisterReceiver() {
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(voiceBroadcastReceiver)
            isReceiverRegistered = false
        }
    }

    override fun onBroadCastReceiveCalled(intent: Intent) {
        handleIncomingCallIntent(intent)
    }

    private fun handleIncomingCallIntent(intent: Intent) {
        // Intents without an action, such as an outgoing-call launch, leave the stored invite and
        // notification id untouched.
        if (intent.action!= null) {
            val action = intent.action!!
            // Both values are overwritten for every action. An "ACTION_FCM_TOKEN" intent without
            // these extras resets the invite to null and the id to 0.
            activeCallInvite = intent.getParcelableExtra("INCOMING_CALL_INVITE")
            activeCallNotificationId = intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0)
            when (action) {
                "ACTION_INCOMING_CALL" -> handleIncomingCall()
                "ACTION_INCOMING_CALL_NOTIFICATION" -> showIncomingCall()
                "ACTION_CANCEL_CALL" -> handleCancel()
                "ACTION_FCM_TOKEN" -> registerForCallInvites()
                "ACTION_ACCEPT" -> answer()
                else -> {}
            }
        }
    }

    private fun answer() {
        SoundPoolManager.stopRinging()
        TwilioVoiceManager.answerCall(this, activeCallInvite)
        if (notificationManager != null) {
            notificationManager?.cancel(activeCallNotificationId)
        }
        binding.layoutIncomingCall.gone()
        binding.layoutOngoingCall.visible()
        binding.buttonCancelCall.visible()
        hangUpWordFollows()
        binding.chronometer.visible()
        // Setting the base to the current elapsed time makes the chronometer count from 00:00 at
        // the moment of answering.
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.tvRinging.invisible()
        binding.chronometer.start()

    }

    private fun registerForCallInvites() {
        TwilioVoiceManager.registerVoiceSdk()
    }

    private fun handleCancel() {
        SoundPoolManager.stopRinging()
        SoundPoolManager.playDisconnect()
        killActivity()
    }

    private fun showIncomingCall() {
        // The caller's name is read from the invite's custom "Name" parameter. If the invite or
        // that parameter is missing, the text becomes empty.
        binding.tvCalleeName.text = activeCallInvite?.customParameters?.get("Name")
        SoundPoolManager.playRinging()
        binding.layoutIncomingCall.visible()
        binding.layoutOngoingCall.gone()
        // The hang-up button stays hidden while ringing, so the incoming layout's answer and
        // reject buttons are the only controls.
        binding.buttonCancelCall.gone()
        hangUpWordFollows()
    }

    private fun handleIncomingCall() {
        // Below Android O the incoming screen is always shown. From O onward it is shown only when
        // isAppVisible() is true; otherwise the intent is stored and nothing is displayed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            showIncomingCall()
        } else {
            if (isAppVisible()) {
                showIncomingCall()
            }
        }
    }

    override fun onSdkRegistered() {
        Log.d("Twilio voice","onSdkRegistered");
    }

    override fun onSdkRegistrationError(error: String) {
        Log.d("Twilio voice","onSdkRegistrationError");
    }

    override fun onCallConnectionFailure(call: Call, error: String) {
        audioSwitch?.deactivate()
        Log.d("Twilio voice","onCallConnectionFailure");
    }

    override fun onCallRinging(call: Call) {
        Log.d("Twilio voice","onCallRinging");
        // Storing the call here lets the mute and hang-up buttons act on an outgoing call before
        // it connects.
        activeCall = call
        if (playCustomRingback) {
            SoundPoolManager.playRinging()
        }
    }

    override fun onCallConnected(call: Call) {
        audioSwitch?.activate()
        if (playCustomRingback) {
            SoundPoolManager.stopRinging()
        }
        binding.tvRinging.text = "Connected"
        activeCall = call;
        // Cancels the incoming-call notification by id. For an outgoing call the id is usually
        // still 0.
        notificationManager?.cancel(activeCallNotificationId)
        binding.layoutOngoingCall.visible()
        binding.buttonCancelCall.visible()
        hangUpWordFollows()
        binding.chronometer.visible()
        // Resets the timer even after answer() started it, so connect time, not tap time, becomes
        // 00:00.
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.tvRinging.invisible()
        binding.chronometer.start()
    }

    override fun onCallReconnecting(call: Call, error: String) {
        Log.d("Twilio voice","onCallReconnecting");
    }

    override fun onCallReconnected(call: Call) {
        Log.d("Twilio voice","onCallReconnected");
    }

    /**
     * Any disconnect, local or remote, plays the tone, releases audio routing and closes the
     * screen.
     */
    override fun onCallDisconnected(call: Call, error: String) {
        SoundPoolManager.playDisconnect()
        audioSwitch?.deactivate()
        killActivity()
    }


    private fun isAppVisible(): Boolean {
        // The process counts as visible when any of its activities has reached at least STARTED.
        return ProcessLifecycleOwner
            .get()
            .lifecycle
            .currentState
            .isAtLeast(Lifecycle.State.STARTED)
    }

    private fun updateAudioDeviceIcon(selectedAudioDevice: AudioDevice) {
        // No icon is changed for any device type
        when (selectedAudioDevice) {
            is AudioDevice.BluetoothHeadset -> {}
            is AudioDevice.WiredHeadset -> {}
            is AudioDevice.Earpiece -> {}
            is AudioDevice.Speakerphone -> {}
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            // values[0] is the distance the sensor reports. Only exactly 0.0 counts as near; for
            // example 0.0 gives isNear true, while 5.0 gives false.
            val distanceInCmFromSensor = event.values[0].toDouble()
            var isNear = distanceInCmFromSensor == 0.0;
            setScreenBrightnessValue(isNear);
        }
    }

    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {

    }

    private fun setScreenBrightnessValue(proximityEnabled: Boolean) {
        val layoutParams = window.attributes
        // FLAG_KEEP_SCREEN_ON is or-ed in, so the lock-screen and turn-on flags added in onCreate
        // are kept.
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        // BRIGHTNESS_OVERRIDE_NONE returns control to the system setting. 0.0f makes the screen as
        // dark as the window can set while the phone is held near.
        var brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        if (proximityEnabled) {
            brightness = 0.0f
        }
        layoutParams.screenBrightness = brightness
        window.attributes = layoutParams
    }

     /**
      * Back does nothing, so the call screen can only be left through hang-up, reject, remote
      * cancel or disconnect.
      */
     override fun onBackPressed() {

    }

    private fun killActivity() {
        // Cleared before finish() so the flag is already false by the time the activity goes away.
        UserDataSingleton.setCallInProgress(false)
        finish()
    }
}
