/*
 * Immutable port snapshot: number, serial string, six boolean line flags and open state.
 */
package com.prilazo.alto.launcher.domain.entities.serial

data class PortData(
    val number: Int,
    val serial: String,
    val cd: Boolean,
    val cts: Boolean,
    val dsr: Boolean,
    val dtr: Boolean,
    val ri: Boolean,
    val rts: Boolean,
    val isOpen: Boolean
)
