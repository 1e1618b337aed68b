/*
 * Generic contract exposing a Flow of items, with collect taking a coroutine scope, and dispose.
 */
package com.prilazo.main.socket.collector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface BaseCollector<T> {

    val items: Flow<T>

    fun collect(scope: CoroutineScope)

    fun dispose()
}
