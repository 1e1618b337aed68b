/*
 * Delegates to the coroutines library's withTimeoutOrNull and returns null when the block runs
 * past timeMillis.
 */
@file:JvmName("MessageAckKt")

package com.prilazo.network.socket

suspend fun <T> withTimeoutOrNull(
    timeMillis: Long,
    block: suspend () -> T
): T? {
    return kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block() }
}
