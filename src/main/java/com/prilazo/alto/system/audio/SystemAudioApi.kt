/*
 * Routes audio output by announcing wired audio devices to the platform audio service as connected
 * or disconnected. Optical and AV output go through switchToAudioSource, which first clears any
 * forced communication routing and then marks a single device available. USB and HDMI output
 * instead mark a group of devices available and then mark the built-in and wired outputs
 * unavailable. All connection-state calls share one lazily fetched AudioManager.
 */
package com.prilazo.alto.system.audio

import android.content.Context
import android.media.AudioManager
import android.media.AudioSystem

class SystemAudioApi(private val context: Context) {

    /**
     * Fetched on first use, and the !! throws at that moment if the service cannot be obtained.
     */
    private val manager: AudioManager by lazy {
        context.getSystemService(AudioManager::class.java)!!
    }

    private var currentAudioSource = AudioSystem.DEVICE_OUT_DEFAULT

    private var outList = mutableListOf(
        AudioSystem.DEVICE_OUT_EARPIECE,
        AudioSystem.DEVICE_OUT_WIRED_HEADSET,
        AudioSystem.DEVICE_OUT_WIRED_HEADPHONE,
        AudioSystem.DEVICE_OUT_AUX_DIGITAL,
        AudioSystem.DEVICE_OUT_AUX_DIGITAL,
        AudioSystem.DEVICE_OUT_ANLG_DOCK_HEADSET,
        AudioSystem.DEVICE_OUT_DGTL_DOCK_HEADSET,
        AudioSystem.DEVICE_OUT_USB_ACCESSORY,
        AudioSystem.DEVICE_OUT_USB_DEVICE,
        AudioSystem.DEVICE_OUT_REMOTE_SUBMIX,
        AudioSystem.DEVICE_OUT_TELEPHONY_TX,
        AudioSystem.DEVICE_OUT_LINE,
        AudioSystem.DEVICE_OUT_HDMI_ARC,
        AudioSystem.DEVICE_OUT_SPDIF,
        AudioSystem.DEVICE_OUT_FM,
        AudioSystem.DEVICE_OUT_AUX_LINE,
        AudioSystem.DEVICE_OUT_SPEAKER_SAFE,
        AudioSystem.DEVICE_OUT_IP,
        AudioSystem.DEVICE_OUT_BUS,
        AudioSystem.DEVICE_OUT_PROXY,
        AudioSystem.DEVICE_OUT_USB_HEADSET,
        AudioSystem.DEVICE_OUT_HEARING_AID,
        AudioSystem.DEVICE_OUT_DEFAULT
    )

    /**
     * The USB and HDMI switches mark these devices unavailable so that speaker, earpiece and wired
     * headsets stop being chosen for output.
     */
    private val disableList = mutableListOf(
        AudioSystem.DEVICE_OUT_WIRED_HEADSET,
        AudioSystem.DEVICE_OUT_WIRED_HEADPHONE,
        AudioSystem.DEVICE_OUT_SPEAKER,
        AudioSystem.DEVICE_OUT_EARPIECE,
    )
    /**
     * The DEVICE_IN_* entries are input devices, announced together with the outputs.
     */
    private val enableListForUSB = mutableListOf(
        AudioSystem.DEVICE_IN_USB_DEVICE,
        AudioSystem.DEVICE_OUT_USB_DEVICE,
        AudioSystem.DEVICE_OUT_USB_ACCESSORY
    )

    /**
     * Marked available by changeOutToHDMI, which announces the HDMI inputs together with the HDMI
     * outputs.
     */
    private val enableListForHDMI = mutableListOf(
        AudioSystem.DEVICE_IN_HDMI,
        AudioSystem.DEVICE_IN_HDMI_ARC,
        AudioSystem.DEVICE_OUT_AUX_DIGITAL,
        AudioSystem.DEVICE_OUT_HDMI_ARC,
    )


    fun disableSafeMediaVolume() {
        // Any exception from the call is caught and dropped, so the caller cannot tell whether
        // safe-volume limiting was turned off.
        runCatching {
            manager.disableSafeMediaVolume()
        }
    }

    /**
     * OPTICAL (SPDIF)
     */
    fun changeOutToOptical() {
        switchToAudioSource(AudioSystem.DEVICE_OUT_SPDIF, "spdif")
    }

    /**
     * USB
     */
    fun changeOutToUSB() {
        // The USB devices are connected first and the built-in and wired outputs are disconnected
        // afterwards; every entry is announced with an empty name.
        enableListForUSB.forEach {
            setDeviceConnectionState(it, "")
        }
        disableList.forEach {
            resetDeviceConnectionState(it, "")
        }
    }

    /**
     * HDMI
     */
    fun changeOutToHDMI() {
        enableListForHDMI.forEach {
            setDeviceConnectionState(it, "")
        }
        (disableList + enableListForUSB).forEach {
            resetDeviceConnectionState(it, "")
        }
    }

    /**
     * AV
     */
    fun changeOutToAV() {
        switchToAudioSource(AudioSystem.DEVICE_OUT_ANLG_DOCK_HEADSET, "analog_dock")
    }

    /**
     * Resets the communication force-use to FORCE_NONE, which undoes any forced routing for calls.
     */
    fun resetAudioSettings() {
        setNormalMode()
        resetForceUse(AudioSystem.FOR_COMMUNICATION)
    }

    /**
     * For example, changeOutToOptical passes DEVICE_OUT_SPDIF with the name "spdif". Unlike the
     * USB and HDMI paths, this path marks no other device unavailable.
     */
    private fun switchToAudioSource(audioSource: Int, name: String) {
        resetAudioSettings()
        setNormalMode()
        setDeviceConnectionState(audioSource, name)
        currentAudioSource = audioSource
    }

    private fun setNormalMode() {
    }

    private fun resetForceUse(usage: Int) {
        AudioSystem.setForceUse(
            usage,
            AudioSystem.FORCE_NONE
        )
    }

    /**
     * This helper and setDeviceConnectionState pass an empty address and differ only in the state
     * they send.
     */
    private fun resetDeviceConnectionState(device: Int, name: String) {
        manager.setWiredDeviceConnectionState(
            device,
            AudioSystem.DEVICE_STATE_UNAVAILABLE,
            "",
            name
        )
    }

    private fun setDeviceConnectionState(device: Int, name: String) {
        manager.setWiredDeviceConnectionState(
            device,
            AudioSystem.DEVICE_STATE_AVAILABLE,
            "",
            name
        )
    }
}
