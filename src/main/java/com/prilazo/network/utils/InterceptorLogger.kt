/*
 * Forwards each OkHttp logging message to the app logger at Info level, tagged "AltoNetwork".
 */
package com.prilazo.network.utils

import okhttp3.logging.HttpLoggingInterceptor
import com.jalvivio.domain.logger.Logger
import com.components.logger.ext.log

class InterceptorLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) = log(message, level = Logger.Level.Info, tag = "AltoNetwork")
}
