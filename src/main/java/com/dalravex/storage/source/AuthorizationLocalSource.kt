/*
 * Keeps the current user's authorization details in SharedPreferences through the inherited get
 * and put calls. The token, account and UUID setters also write the value into the database tables
 * behind GlobalDao and, for the token and UUID, DeviceDao. Token writes go through saveToken,
 * which also notifies the one registered listener. The UUIDProvider contract is answered from the
 * stored UUID.
 */
package com.dalravex.storage.source

import android.content.SharedPreferences
import com.dalravex.storage.dao.DeviceDao
import com.dalravex.storage.dao.GlobalDao
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.utils.provider.UUIDProvider
import com.jalvivio.domain.preferences.BasePreferences
import java.io.IOException

/**
 * [AuthorizationLocalSource] used to store information of the current user
 */
class AuthorizationLocalSource(
    preferences: SharedPreferences,
    private val globalDao: GlobalDao,
    private val deviceDao: DeviceDao
) : BasePreferences(preferences), UUIDProvider {

    /**
     * Listener of changes in the token.
     * The token itself is also inserted and stored in the database.
     */
    private var tokenChangeListener: ((String) -> Unit)? = null

    /**
     * The state is stored as its enum ordinal and read back by index into entries. Reordering
     * AuthorizationState therefore changes what saved values mean. A missing key yields
     * UNREGISTERED.
     */
    var state: AuthorizationState
        get() = AuthorizationState.entries[get(KEY_STATE, AuthorizationState.UNREGISTERED.ordinal)]
        set(value) = put(KEY_STATE, value.ordinal)

    var token: String
        get() = get(KEY_TOKEN, "")
        set(value) = run { saveToken(value) }

    var account: String
        @Throws(IOException::class)
        get() = get(KEY_ACCOUNT, "")
        set(value) {
            // The account is written to globalDao before the preference, and DeviceDao is not
            // written.
            globalDao.insertAccount(value)
            put(KEY_ACCOUNT, value)
        }

    var accountID: String
        get() = get(KEY_ACCOUNT_ID, "")
        @Throws(IOException::class)
        set(value) = put(KEY_ACCOUNT_ID, value)

    var uuid: String
        get() = get(KEY_UUID, "")
        set(value) {
            // Blank values are ignored entirely, so this setter cannot clear the UUID, and neither
            // DAO receives it.
            if (value.isNotBlank()) {
                globalDao.insertUUID(value)
                deviceDao.insertUUID(value)
                put(KEY_UUID, value)
            }
        }

    override fun getUUID(): String = uuid

    var deviceName: String
        @Throws(IOException::class)
        get() = get(KEY_DEVICE_NAME, "")
        set(value) = put(KEY_DEVICE_NAME, value)

    /**
     * The listener runs last, after the preference and both DAO writes.
     */
    private fun saveToken(value: String) {
        put(KEY_TOKEN, value)
        globalDao.insertToken(value)
        deviceDao.insertToken(value)
        tokenChangeListener?.invoke(value)
    }

    /**
     * Replaces any earlier listener, and calling it with no argument removes the listener.
     */
    fun onTokenChangeListener(action: ((String) -> Unit)? = null) {
        tokenChangeListener = action
    }

    companion object {
        // Keys of the values stored in SharedPreferences
        private const val KEY_STATE = "key_auth_state"
        private const val KEY_ACCOUNT = "key_auth_account"
        private const val KEY_ACCOUNT_ID = "key_auth_account_id"
        private const val KEY_TOKEN = "key_auth_token"
        private const val KEY_UUID = "key_auth_uuid"
        private const val KEY_DEVICE_NAME = "key_auth_device"
    }
}
