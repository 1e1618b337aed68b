/*
 * Serializable widget id, name and URL, each optional with a null default.
 */
package com.prilazo.network.entities.profile.app.patient

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Widget(
    @SerialName("widget_id")
    val widgetId: String? = null,
    @SerialName("widget_name")
    val widgetName: String? = null,
    @SerialName("widget_url")
    val widgetUrl: String? = null
)
