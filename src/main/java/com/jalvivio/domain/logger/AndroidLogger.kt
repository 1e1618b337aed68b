package com.jalvivio.domain.logger

import android.util.Log

/** Logs to logcat under one tag, the class name leading each message. */
open class AndroidLogger(private val tag: String) : Logger {

    override fun log(className: Any, level: Logger.Level, message: String?, throwable: Throwable?) {
        val text = "${getClassName(className)} ${message.orEmpty()}"
        when (level) {
            Logger.Level.Debug -> Log.d(tag, text, throwable)
            Logger.Level.Info -> Log.i(tag, text, throwable)
            Logger.Level.Warning -> Log.w(tag, text, throwable)
            Logger.Level.Error -> Log.e(tag, text, throwable)
        }
    }
}
