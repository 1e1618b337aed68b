package com.prilazo.main.entities

/**
 * Device source changes; the wrapped string is passed up as DeviceAction.value.
 */
sealed class Device(value: String) : SocketAction.DeviceAction(value) {
    data class HDMISource(val source: String) : Device(source)
    data class AudioSource(val source: String) : Device(source)
}
