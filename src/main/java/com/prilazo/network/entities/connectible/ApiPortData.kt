/*
 * Carries one numbered port's serial string, its boolean flags and its open state through
 * kotlinx.serialization.
 */
package com.prilazo.network.entities.connectible

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every serialized key equals its property name except isOpen, which is read and written as
 * is_open.
 */
@Serializable
data class ApiPortData(
    val number: Int,
    val serial: String,
    val cd: Boolean,
    val cts: Boolean,
    val dsr: Boolean,
    val dtr: Boolean,
    val ri: Boolean,
    val rts: Boolean,

    @SerialName("is_open")
    val isOpen: Boolean,
)
