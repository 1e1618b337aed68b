package com.components.logger.ext

import com.components.logger.XLogger
import com.jalvivio.domain.logger.Logger

/** Logs a line for this object's class, or under [tag] when one is given. */
fun Any.log(
    message: String?,
    level: Logger.Level = Logger.Level.Debug,
    throwable: Throwable? = null,
    tag: String? = null
) = log(this, message, level, throwable, tag)

/** Logs a throwable as an error of this object's class, or under [tag]. */
fun Any.log(throwable: Throwable, tag: String? = null) =
    log(this, throwable.message, Logger.Level.Error, throwable, tag)

@JvmName("logFor")
fun log(
    className: Any,
    message: String?,
    level: Logger.Level = Logger.Level.Debug,
    throwable: Throwable? = null,
    tag: String? = null
) = XLogger.log(tag ?: className, level, message, throwable)
