/*
 * Serializable description of a device event in which every field is nullable and defaults to
 * null, so keys missing from the input decode as null. Both key sequences map from snake_case
 * names, and the nested enums fix which text is accepted for the name and the type.
 */
package com.prilazo.network.entities.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Event(
    val value: String? = null,
    val type: Type? = null,
    val name: Name? = null,
    @SerialName("key_sequence")
    val keySequence: List<String>? = null,
    @SerialName("pillow_key_sequence")
    val pillowKeySequence: List<String>? = null,
) {

    @Serializable
    enum class Name {
        /**
         * Each constant is read and written as its SerialName text, so renaming a constant leaves
         * the encoded value unchanged.
         */
        @SerialName("Power On")
        POWER_ON,

        @SerialName("Power Off")
        POWER_OFF,

        @SerialName("Volume Up")
        VOLUME_UP,

        @SerialName("Volume Down")
        VOLUME_DOWN,

        @SerialName("Volume Mute")
        VOLUME_MUTE,

        @SerialName("Volume Unmute")
        VOLUME_UNMUTE,

        @SerialName("HDMI Source 1")
        HDMI_SOURCE_1,

        @SerialName("HDMI Source 2")
        HDMI_SOURCE_2,

        @SerialName("HDMI Source 3")
        HDMI_SOURCE_3,
    }

    @Serializable
    enum class Type {
        @SerialName("SERIAL")
        Serial,

        @SerialName("HDMI")
        HDMI,

        @SerialName("KEY")
        Key,
    }

}
