/*
 * Models a set of Bluetooth capability values for kotlinx serialization, each an optional string
 * that stays null when its key is absent, with snake_case JSON keys mapped onto camelCase
 * properties.
 */
package com.health.monitor.entities.connectivity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name "bluetooth" becomes this type's descriptor name, which polymorphic
 * serialization writes as its type discriminator.
 */
@Serializable
@SerialName("bluetooth")
data class Bluetooth(
    val bluetooth: String? = null,
    @SerialName("multiple_advertisement")
    val multipleAdvertisement: String? = null,
    @SerialName("offloaded_filtering")
    val offloadedFiltering: String? = null,
    @SerialName("offloaded_scan_batching")
    val offloadedScanBatching: String? = null,
    val ble: String? = null,
    @SerialName("high_speed")
    val highSpeed: String? = null,
    @SerialName("long_range")
    val longRange: String? = null,
    @SerialName("le_extended_advertising")
    val leExtendedAdvertising: String? = null,
    @SerialName("le_periodic_advertising")
    val lePeriodicAdvertising: String? = null
)
