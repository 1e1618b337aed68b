/*
 * Keeps device settings in SharedPreferences through the inherited get and put helpers, and keeps
 * the global and notification entities in their DAOs. Setting baseURL also writes the URL through
 * the global DAO, and setting pillowName notifies the registered subscriber. The suspend methods
 * move each DAO call onto Dispatchers.IO, while the property accessors run on the caller's thread.
 */
package com.prilazo.alto.launcher.data.local.source.settings

import android.content.SharedPreferences

import com.prilazo.alto.launcher.data.common.BasePreferences
import com.prilazo.alto.launcher.data.component.Subscriber
import com.prilazo.alto.launcher.data.local.dao.GlobalDao
import com.prilazo.alto.launcher.data.local.dao.NotificationDao
import com.prilazo.alto.launcher.data.local.entities.authorization.GlobalEntity
import com.prilazo.alto.launcher.data.local.entities.notification.NotificationData

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [DeviceLocalSource], backed by SharedPreferences and the global and notification DAOs.
 */
class DeviceLocalSourceImpl(
    preferences: SharedPreferences,
    private val globalDao: GlobalDao,
    private val notificationDao: NotificationDao
    ): BasePreferences(preferences), DeviceLocalSource {

    /**
     * Holds at most one subscriber. It is null until setPillowSubscriber is called, and each later
     * call replaces the previous subscriber.
     */
    private var pillowSubscriber: Subscriber<String>? = null

    /**
     * The built-in portal address is passed as the default for when no URL has been saved.
     */
    override var baseURL: String
        get() = get(KEY_BASE_URL, "https://www.signage-portal.example/")
        set(value) {
            // The DAO write comes first, so if it throws, the preference keeps its old value. The
            // getter reads only preferences and never the DAO.
            globalDao.insertUrl(value)
            put(KEY_BASE_URL, value)
        }

    @get:Throws(IOException::class)
    @set:Throws(IOException::class)
    override var deviceMode: Boolean
        get() = get(KEY_DEVICE_MODE, false)
        set(value) = put(KEY_DEVICE_MODE, value)

    @get:Throws(IOException::class)
    @set:Throws(IOException::class)
    override var currentHDMISource: String
        get() = get(KEY_HDMI_SOURCE, "")
        set(value) = put(KEY_HDMI_SOURCE, value)

    @get:Throws(IOException::class)
    @set:Throws(IOException::class)
    override var currentAudioSource: String
        get() = get(KEY_AUDIO_SOURCE, "")
        set(value) = put(KEY_AUDIO_SOURCE, value)

    override var userInteracted: Boolean
        get() = get(KEY_USER_INTERACT, false)
        set(value) = put(KEY_USER_INTERACT, value)

    @set:Throws(IOException::class)
    override var pillowName: String
        get() = get(KEY_FILE_NAME, "")
        set(value) {
            // The value is saved before notifying, so a put that throws skips the callback. With
            // no subscriber set, only the save happens.
            put(KEY_FILE_NAME, value)
            pillowSubscriber?.onValueChanged(value)
        }

    @set:Throws(IOException::class)
    override var lastFetchLogs: Long
        get() = get(KEY_LAST_FETCH_LOGS, 0L)
        set(value) = put(KEY_LAST_FETCH_LOGS, value)

    /**
     * Runs the DAO query on the IO dispatcher so the caller's thread is not blocked, and returns
     * whatever the DAO returns.
     */
    override suspend fun loadGlobalEntity(): GlobalEntity =
        withContext(Dispatchers.IO) {
            globalDao.select()
        }

    override suspend fun loadNotificationEntity(): NotificationData =
        withContext(Dispatchers.IO) {
            notificationDao.select()
        }

    /**
     * Uses the same IO-dispatcher switch as the loads, and the call suspends until the DAO insert
     * finishes.
     */
    override suspend fun insertNotificationEntity(notificationData: NotificationData) {
        withContext(Dispatchers.IO) {
            notificationDao.insert(notificationData)
        }
    }

    override suspend fun insertGlobalEntity(globalEntity: GlobalEntity) {
        withContext(Dispatchers.IO) {
            globalDao.insert(globalEntity)
        }
    }

    override fun setPillowSubscriber(setSubscriber: Subscriber<String>) {
        pillowSubscriber = setSubscriber
    }

    companion object {
        /**
         * These key strings must stay unchanged, or saved settings are no longer found.
         */
        private const val KEY_BASE_URL = "key_base_url"
        private const val KEY_DEVICE_MODE = "key_device_mode"
        private const val KEY_HDMI_SOURCE = "key_hdmi_source"
        private const val KEY_AUDIO_SOURCE = "key_audio_source"
        private const val KEY_USER_INTERACT = "key_user_interact"
        private const val KEY_FILE_NAME = "key_file_pillow"
        private const val KEY_LAST_FETCH_LOGS = "key_last_fetch_logs"
    }
}
