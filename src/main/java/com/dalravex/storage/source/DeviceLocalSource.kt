/*
 * Keeps the device's settings in SharedPreferences through the BasePreferences get and put
 * helpers, and reaches the database through two DAOs. The setters for baseURL and pillowName write
 * the value first and then notify one registered callback, and the base URL is also saved through
 * GlobalDao before the preference write. Each DAO call is a suspend function that moves to
 * Dispatchers.IO, so callers on the main thread are not blocked. Each callback is held in a plain
 * var, so registering a new one replaces the old one.
 */
package com.dalravex.storage.source

import android.content.SharedPreferences
import com.dalravex.storage.common.Subscriber
import com.dalravex.storage.dao.GlobalDao
import com.dalravex.storage.dao.NotificationDao
import com.dalravex.storage.entities.authorization.GlobalEntity
import com.dalravex.storage.entities.notification.NotificationData
import com.jalvivio.domain.preferences.BasePreferences
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The preferences argument is only handed to BasePreferences; this class keeps no field of its own
 * for it.
 */
class DeviceLocalSource(
    preferences: SharedPreferences,
    private val globalDao: GlobalDao,
    private val notificationDao: NotificationDao
) : BasePreferences(preferences) {

    companion object {
        private const val KEY_BASE_URL = "key_base_url"
        private const val KEY_IGNORE_SSL = "key_ignore_ssl"
        private const val KEY_DEVICE_MODE = "key_device_mode"
        private const val KEY_USER_INTERACT = "key_user_interact"
        private const val KEY_HDMI_SOURCE = "key_hdmi_source"
        private const val KEY_AUDIO_SOURCE = "key_audio_source"

        private const val KEY_FILE_NAME = "key_file_pillow"
        private const val KEY_LAST_FETCH_LOGS = "key_last_fetch_logs"
        private const val KEY_PIN_CODE = "key_pin_code"

    }

    /**
     * Base url; a new value is also stored through [GlobalDao] and passed to the url change listener
     */
    @Suppress("PropertyName")
    var baseURL: String
        get() = get(KEY_BASE_URL, "https://www.portal.example/")
        set(value) {
            // This runs on the caller's thread, not on Dispatchers.IO. If it throws, the
            // preference keeps its old value and the listener is not called.
            globalDao.insertUrl(value)
            put(KEY_BASE_URL, value)
            // The listener runs after the value is stored, so reading baseURL inside it returns
            // the new URL.
            onUrlChangeListener?.invoke(value)
        }

    @Suppress("PropertyName")
    var ignoreSSL: Boolean
        get() = get(KEY_IGNORE_SSL, false)
        set(value) {
            put(KEY_IGNORE_SSL, value)
        }

    /**
     * Only one listener is kept; null means nobody is told about URL changes.
     */
    private var onUrlChangeListener: ((String) -> Unit)? = null

    /**
     * Calling this with no argument clears the listener.
     */
    fun onUrlChangeListener(action: ((String) -> Unit)? = null) {
        onUrlChangeListener = action
    }

    @Suppress("PropertyName")
    var deviceMode: Boolean
        @Throws(IOException::class)
        get() = get(KEY_DEVICE_MODE, false)
        @Throws(IOException::class)
        set(value) {
            put(KEY_DEVICE_MODE, value)
        }

    /**
     * Reads the value stored under KEY_HDMI_SOURCE, and returns the given default when nothing is
     * stored.
     */
    @Suppress("PropertyName")
    var currentHDMISource: String
        get() = get(KEY_HDMI_SOURCE, "")
        set(value) {
            put(KEY_HDMI_SOURCE, value)
        }

    @Suppress("PropertyName")
    var currentAudioSource: String
        @Throws(IOException::class)
        get() = get(KEY_AUDIO_SOURCE, "")
        @Throws(IOException::class)
        set(value) {
            put(KEY_AUDIO_SOURCE, value)
        }

    @Suppress("PropertyName")
    var userInteracted: Boolean
        get() = get(KEY_USER_INTERACT, false)
        set(value) {
            put(KEY_USER_INTERACT, value)
        }

    @Suppress("PropertyName")
    var pillowName: String
        get() = get(KEY_FILE_NAME, "")
        @Throws(IOException::class)
        set(value) {
            put(KEY_FILE_NAME, value)
            // The subscriber is told after the write and is skipped when it is null, so a
            // subscriber that reads pillowName back sees the new name.
            pillowSubscriber?.onValueChanged(value)
        }

    /** When the logs were last fetched; CleanLogStrategy cleans the files older than it. */
    var lastFetchLogs: Long
        get() = get(KEY_LAST_FETCH_LOGS, 0L)
        set(value) = put(KEY_LAST_FETCH_LOGS, value)

    /** PIN of the server's last show-pin command; the protection screen's code is checked against it. */
    var pinCode by string(KEY_PIN_CODE, "")

    private var pillowSubscriber: Subscriber<String>? = null

    /**
     * This replaces any earlier subscriber; passing null stops the notifications.
     */
    fun setPillowSubscriber(setSubscriber: Subscriber<String>?) {
        pillowSubscriber = setSubscriber
    }


    /**
     * Returns whatever globalDao.select() yields, after the database read has run on the IO
     * dispatcher.
     */
    suspend fun loadGlobalEntity() =
        withContext(Dispatchers.IO) { globalDao.select() }

    suspend fun loadNotificationEntity() =
        withContext(Dispatchers.IO) { notificationDao.select() }

    /**
     * The caller stays suspended until the insert has finished on the IO dispatcher.
     */
    suspend fun insertNotificationEntity(notificationData: NotificationData) {
        withContext(Dispatchers.IO) { notificationDao.insert(notificationData) }
    }

    suspend fun insertGlobalEntity(globalEntity: GlobalEntity) {
        withContext(Dispatchers.IO) { globalDao.insert(globalEntity) }
    }

}
