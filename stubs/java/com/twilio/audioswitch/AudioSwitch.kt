// Stand-in for Twilio AudioSwitch (com.twilio:audioswitch), not served by any registry. It offers
// the earpiece and the speakerphone (and a wired headset when one is plugged in), reports the list
// and the selected device to its listener, and routes call audio through AudioManager when active.
package com.twilio.audioswitch

import android.content.Context
import android.media.AudioManager

sealed class AudioDevice {
    abstract val name: String

    data class BluetoothHeadset(override val name: String = "Bluetooth") : AudioDevice()
    data class WiredHeadset(override val name: String = "Wired Headset") : AudioDevice()
    data class Earpiece(override val name: String = "Earpiece") : AudioDevice()
    data class Speakerphone(override val name: String = "Speakerphone") : AudioDevice()
}

class AudioSwitch(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var listener: ((List<AudioDevice>, AudioDevice?) -> Unit)? = null
    private var active = false

    private var selectedAudioDevice: AudioDevice? = null

    val availableAudioDevices: List<AudioDevice>
        get() {
            val devices = mutableListOf<AudioDevice>()
            @Suppress("DEPRECATION")
            if (audioManager.isWiredHeadsetOn) devices.add(AudioDevice.WiredHeadset())
            devices.add(AudioDevice.Earpiece())
            devices.add(AudioDevice.Speakerphone())
            return devices
        }

    fun start(listener: (audioDevices: List<AudioDevice>, selectedAudioDevice: AudioDevice?) -> Unit) {
        this.listener = listener
        if (selectedAudioDevice == null) selectedAudioDevice = availableAudioDevices.first()
        listener(availableAudioDevices, selectedAudioDevice)
    }

    fun stop() {
        deactivate()
        listener = null
    }

    fun selectDevice(audioDevice: AudioDevice?) {
        selectedAudioDevice = audioDevice
        if (active) route()
        listener?.invoke(availableAudioDevices, selectedAudioDevice)
    }

    fun activate() {
        active = true
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        route()
    }

    fun deactivate() {
        if (!active) return
        active = false
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = AudioManager.MODE_NORMAL
    }

    private fun route() {
        audioManager.isSpeakerphoneOn = selectedAudioDevice is AudioDevice.Speakerphone
    }
}
