/*
 * Firmware models, each with a hyphenated title that differs from its constant name.
 */
package com.prilazo.alto.launcher.domain.entities.fota

enum class FirmwareModel(val title: String) {
    ALTO_8175("ALTO-8175"),
    ALTO_8135("ALTO-8135"),
    Unknown("Unknown")
}
