/*
 * Holds application metadata as a kotlinx.serialization record, mapping snake_case serialized keys
 * onto camelCase properties.
 */
package com.health.monitor.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except flag defaults to null, so input may omit those keys, while decoding fails
 * when flag is missing.
 */
@Serializable
@SerialName("application")
data class Application(
    @SerialName("package_name") val packageName: String? = null,
    val name: String? = null,
    val size: String? = null,
    val version: String? = null,
    @SerialName("target_sdk") val targetSdk: String? = null,
    @SerialName("min_sdk") val minSdk: String? = null,
    val uid: String? = null,
    @SerialName("first_install_date") val firstInstallDate: String? = null,
    @SerialName("last_update_date") val lastUpdateDate: String? = null,
    val flag: Int
)
