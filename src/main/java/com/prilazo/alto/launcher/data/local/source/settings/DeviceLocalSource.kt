/*
 * Defines device settings properties, some of which declare IOException for Java callers. It also
 * defines suspend load and insert calls for the stored entities and a hook for pillow-name
 * changes.
 */
package com.prilazo.alto.launcher.data.local.source.settings

import com.prilazo.alto.launcher.data.component.Subscriber
import com.prilazo.alto.launcher.data.local.entities.authorization.GlobalEntity
import com.prilazo.alto.launcher.data.local.entities.notification.NotificationData
import com.prilazo.alto.launcher.domain.source.Source

import java.io.IOException

/**
 * Source for device settings and the stored global and notification entities.
 */
interface DeviceLocalSource: Source {
    var baseURL: String
    /**
     * The Throws annotations only declare IOException to Java callers, and Kotlin callers are not
     * forced to catch it.
     */
    @get:Throws(IOException::class)
    @set:Throws(IOException::class)
    var deviceMode: Boolean
    @get:Throws(IOException::class)
    @set:Throws(IOException::class)
    var currentHDMISource: String
    @get:Throws(IOException::class)
    @set:Throws(IOException::class)
    var currentAudioSource: String
    var userInteracted: Boolean
    @set:Throws(IOException::class)
    var pillowName: String
    @set:Throws(IOException::class)
    var lastFetchLogs: Long

    /**
     * These are suspending, so callers must invoke them from a coroutine.
     */
    suspend fun loadGlobalEntity(): GlobalEntity
    suspend fun loadNotificationEntity(): NotificationData
    suspend fun insertNotificationEntity(notificationData: NotificationData)
    suspend fun insertGlobalEntity(globalEntity: GlobalEntity)
    /**
     * Registers a callback that is told about pillow-name changes.
     */
    fun setPillowSubscriber(setSubscriber: Subscriber<String>)

}
