/*
 * Controls audio output: output routing and the safe-volume switch go to SystemAPI, while device
 * lookup and stream volume use the platform AudioManager directly. Volumes come in as percentages
 * and are scaled to each stream's own range, and every set is logged with the level that results.
 */
package com.prilazo.utils.settings

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.core.content.getSystemService
import com.prilazo.utils.system.SystemAPI
import com.components.logger.ext.log

class AudioController(
    private val context: Context,
    private val systemAPI: SystemAPI
) {

    /**
     * Nullable: if the service is unavailable, device lookups return null and the volume getters
     * return 0.
     */
    private val audioManager: AudioManager? by lazy {
        context.getSystemService()
    }


    fun findAudioDevice(deviceFlag: Int, deviceType: Int): AudioDeviceInfo? {
        val manager = audioManager ?: return null
        val devices = manager.getDevices(deviceFlag) ?: emptyArray()
        // The first match wins when several devices share the type.
        for (device in devices) {
            if (device.type == deviceType) {
                return device
            }
        }
        return null
    }

    fun onReset() {
        systemAPI.resetSpeaker()
    }

    fun onAV() {
        systemAPI.enableAVSpeaker()
    }

    fun onHDMI() {
        systemAPI.enableHDMISpeaker()
    }

    fun onUSB() {
        systemAPI.enableUsbSpeaker()
    }

    fun onOptical() {
        systemAPI.enableOpticalSpeaker()
    }

    fun getMaxStreamVolume(streamType: Int): Int {
        return audioManager?.getStreamMaxVolume(streamType) ?: 0
    }

    fun getCurrentStreamVolume(streamType: Int): Int {
        return audioManager?.getStreamVolume(streamType) ?: 0
    }

    /**
     * Converts a 0–100 percentage to the stream's scale. For max 15 and volume 50, the coefficient
     * is 0.15 and the result 7.5, which is set as 7 because the float is truncated, not rounded.
     */
    fun setStreamVolume(streamType: Int, volume: Int) {
        val max = getMaxStreamVolume(streamType)
        var coefficient = 1f
        if (max != 100){
            coefficient = max / 100f
        } else coefficient = 1f
        var required = volume * coefficient
        // MAX_VOLUME (-1) asks for the stream maximum, and any overshoot from scaling is clamped
        // to max.
        if(volume == MAX_VOLUME || required > max){
            required = max.toFloat()
        }
        audioManager?.setStreamVolume(streamType, required.toInt(), 0)
        log(streamType, volume, required.toInt())
    }

    fun disableSafeMediaVolume() {
        systemAPI.disableSafeMediaVolume()
    }

    /**
     * The int arguments are the requested percentage and the scaled level; the current level is
     * read back after the set so the log shows what the platform applied.
     */
    private fun log(streamType: Int, requiredVolume: Int, volume: Int) {
        val currentVolume = audioManager?.getStreamVolume(streamType)
        val maxVolume = getMaxStreamVolume(streamType)
        val streamTextType = getStreamMessage(streamType)
        val message = "Stream type: $streamTextType, max:$maxVolume, try:$requiredVolume, set:$volume, now:$currentVolume, isFixed:${audioManager?.isVolumeFixed}"

        log(message)
    }

    private fun getStreamMessage(streamType: Int): String {
        return when(streamType) {
            STREAM_MUSIC -> "Music"
            AudioManager.STREAM_SYSTEM -> "System"
            else -> streamType.toString()
        }
    }

    companion object {
        /* The audio stream for music playback */
        const val STREAM_MUSIC = AudioManager.STREAM_MUSIC

        const val MAX_VOLUME = -1
    }
}
