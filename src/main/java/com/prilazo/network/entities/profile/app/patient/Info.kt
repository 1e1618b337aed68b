/*
 * Holds an icon, id and name read from JSON keys prefixed myinfo_ through kotlinx.serialization; a
 * missing key leaves its field null.
 */
package com.prilazo.network.entities.profile.app.patient

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Info(
    @SerialName("myinfo_icon")
    val infoIcon: String? = null,
    @SerialName("myinfo_id")
    val infoId: String? = null,
    @SerialName("myinfo_name")
    val infoName: String? = null
)
