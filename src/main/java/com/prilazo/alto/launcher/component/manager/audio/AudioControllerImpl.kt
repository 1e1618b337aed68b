/*
 * Finds audio devices, switches output routes through the AudioSystem helper and sets stream
 * volumes through the platform AudioManager. The AudioManager is fetched lazily from the context
 * and may be null, in which case lookups return null or 0 and volume calls do nothing.
 * setStreamVolume rescales a 0 to 100 value onto the stream's own range and logs the requested,
 * applied and resulting levels.
 */
package com.prilazo.alto.launcher.component.manager.audio

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.core.content.ContextCompat
import com.prilazo.alto.launcher.arch.logger.Level
import com.prilazo.alto.launcher.component.logger.LoggerFactory
import com.prilazo.alto.launcher.component.manager.audio.system.AudioDevice
import com.prilazo.alto.launcher.component.manager.audio.system.AudioSystem
import com.prilazo.alto.launcher.domain.component.manager.audio.AudioController

internal class AudioControllerImpl(
    val context: Context,
) : AudioController {

    private val audioManager by lazy {
        ContextCompat.getSystemService(context, AudioManager::class.java)
    }

    override fun findAudioDevice(deviceFlag: Int, deviceType: Int): AudioDeviceInfo? {
        // getDevices takes GET_DEVICES_* flags; the first device whose type equals deviceType is
        // returned, or null when none matches.
        val audioDevices = audioManager?.getDevices(deviceFlag) ?: emptyArray()

        return audioDevices.find { audioDeviceInfo ->
            audioDeviceInfo.type == deviceType
        }
    }

    override fun onSpeakers() {
        AudioSystem.setSpeakerOn(context, false)
    }

    override fun onUSB() {
        // Passes true for the three USB entries and false for the wired headset, headphone,
        // speaker and earpiece.
        AudioSystem.setSingleDevice(context, AudioDevice.DEVICE_IN_USB_DEVICE, true)
        AudioSystem.setSingleDevice(context, AudioDevice.DEVICE_OUT_USB_DEVICE, true)
        AudioSystem.setSingleDevice(context, AudioDevice.DEVICE_OUT_USB_ACCESSORY, true)
        AudioSystem.setSingleDevice(context, AudioDevice.DEVICE_OUT_WIRED_HEADSET, false)
        AudioSystem.setSingleDevice(context, AudioDevice.DEVICE_OUT_WIRED_HEADPHONE, false)
        AudioSystem.setSingleDevice(context, AudioDevice.DEVICE_OUT_SPEAKER, false)
        AudioSystem.setSingleDevice(context, AudioDevice.DEVICE_OUT_EARPIECE, false)
    }

    override fun onOptical() {
    }

    override fun getMaxStreamVolume(streamType: Int) = audioManager?.getStreamMaxVolume(streamType)
        ?: 0

    override fun getCurrentStreamVolume(streamType: Int) =
        audioManager?.getStreamVolume(streamType)
            ?: 0

    override fun setStreamVolume(streamType: Int, volume: Int) {
        val maxVolume = getMaxStreamVolume(streamType)
        val maxDefaultVolume = 100
        // A stream whose range tops out at 15 gets factor 0.15, so volume 50 becomes 7.5 and is
        // truncated to 7; a maximum of 100 keeps the value unchanged.
        val normalizeVolume = if (maxVolume != maxDefaultVolume) {
            maxVolume / 100F
        } else {
            1F
        }
        var currentVolume = volume * normalizeVolume

        // -1 requests the maximum, and any result above the range, such as volume 120 on a 15-step
        // stream giving 18, is clamped to 15.
        if (volume == -1 || currentVolume > maxVolume) {
            currentVolume = maxVolume.toFloat()
        }

        // Flags 0 applies the level without showing the volume panel or playing a sound.
        audioManager?.setStreamVolume(streamType, currentVolume.toInt(), 0)
        log(streamType, volume, currentVolume.toInt())
    }

    override fun disableSafeMediaVolume() {
        audioManager?.disableSafeMediaVolume()
    }

    private fun log(streamType: Int, requiredVolume: Int, volume: Int) {
        LoggerFactory.getLogger().log(
            level = Level.Error,
            message = "Stream type: ${getStreamMessage(streamType)}, max:${getMaxStreamVolume(streamType)}, try:${requiredVolume}, set:${volume}, now:${audioManager?.getStreamVolume(streamType)}, isFixed:${audioManager?.isVolumeFixed}"
        )
    }

    /**
     * Names the music and system streams for the log and falls back to the numeric stream type
     * otherwise.
     */
    private fun getStreamMessage(streamType: Int) = when (streamType) {
        AudioManager.STREAM_MUSIC -> {
            "Music"
        }

        AudioManager.STREAM_SYSTEM -> {
            "System"
        }

        else -> streamType.toString()
    }
}
