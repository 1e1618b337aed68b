/*
 * Input-source device actions; each constructor string becomes the inherited DeviceAction.value.
 */
package com.prilazo.alto.launcher.domain.entities.connectable.action

sealed class Device(value: String) : ConnectibleActionEntity.DeviceAction(value) {
    data class HDMISource(val hdmiValue: String) : Device(hdmiValue)
    data class AudioSource(val audioValue: String) : Device(audioValue)
}
