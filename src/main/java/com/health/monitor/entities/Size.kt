/*
 * Holds an integer width and height, serialized by kotlinx under the name "size".
 */
package com.health.monitor.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("size")
data class Size(
    val width: Int,
    val height: Int
)
