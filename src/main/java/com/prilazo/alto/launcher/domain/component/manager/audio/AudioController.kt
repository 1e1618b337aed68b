/*
 * Describes audio output routing and stream volume control in terms of Android AudioManager stream
 * types and AudioDeviceInfo devices.
 */
package com.prilazo.alto.launcher.domain.component.manager.audio

import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.prilazo.alto.launcher.domain.component.manager.Manager

interface AudioController : Manager {
    fun findAudioDevice(deviceFlag: Int, deviceType: Int): AudioDeviceInfo?
    fun onUSB()
    fun onSpeakers()
    fun onOptical()
    fun disableSafeMediaVolume()
    fun getMaxStreamVolume(streamType: Int): Int
    fun getCurrentStreamVolume(streamType: Int): Int
    fun setStreamVolume(streamType: Int, volume: Int)

    companion object {
        // STREAM_MUSIC copies AudioManager.STREAM_MUSIC as a compile-time constant for the
        // streamType parameters.
        const val STREAM_MUSIC = AudioManager.STREAM_MUSIC
        const val MAX_VOLUME = -1
    }
}
