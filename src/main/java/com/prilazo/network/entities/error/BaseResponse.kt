/*
 * Abstract serializable base for responses whose code and message are skipped by serialization and
 * keep their defaults.
 */
package com.prilazo.network.entities.error

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
abstract class BaseResponse(
    @Transient
    open val code: Int = 0,
    @Transient
    open val message: String = "",
)
