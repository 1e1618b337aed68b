/*
 * Holds an icon, id and name read from JSON keys prefixed learn_ through kotlinx.serialization;
 * each missing key leaves its field null.
 */
package com.prilazo.network.entities.profile.app.patient

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Learn(
    @SerialName("learn_icon")
    val learnIcon: String? = null,
    @SerialName("learn_id")
    val learnId: String? = null,
    @SerialName("learn_name")
    val learnName: String? = null
)
