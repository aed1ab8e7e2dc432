package com.cytaria.app.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import com.cytaria.app.R

/**
 * The ring a caller hears while a voice call rings, and the tone when a call ends.
 */
object SoundPoolManager {

    private var soundPool: SoundPool? = null
    private var ringingSoundId = 0
    private var ringingStreamId = 0
    private var isLoaded = false
    private var isRingingRequested = false

    fun initSoundPool(context: Context) {
        if (soundPool != null) return
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        soundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(attributes).build().apply {
            setOnLoadCompleteListener { _, _, status ->
                isLoaded = status == 0
                // A ring asked for before the sound was ready starts now.
                if (isLoaded && isRingingRequested) startRinging()
            }
            ringingSoundId = load(context.applicationContext, R.raw.incoming, 1)
        }
    }

    fun playRinging() {
        if (isRingingRequested) return
        isRingingRequested = true
        if (isLoaded) startRinging()
    }

    fun stopRinging() {
        isRingingRequested = false
        if (ringingStreamId != 0) {
            soundPool?.stop(ringingStreamId)
            ringingStreamId = 0
        }
    }

    fun playDisconnect() {
        val tone = ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME / 2)
        tone.startTone(ToneGenerator.TONE_PROP_PROMPT, DISCONNECT_TONE_MS)
        Handler(Looper.getMainLooper()).postDelayed({ tone.release() }, DISCONNECT_TONE_MS * 2L)
    }

    private fun startRinging() {
        ringingStreamId = soundPool?.play(ringingSoundId, 1f, 1f, 1, -1, 1f) ?: 0
    }

    private const val DISCONNECT_TONE_MS = 500
}
