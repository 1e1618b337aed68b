/*
 * Backs each authorization property with a shared-preferences key through the inherited get and
 * put. Reads return a default when the key is absent. The token and UUID setters also write to
 * GlobalDao and DeviceDao, and the account setter also writes to GlobalDao.
 */
package com.prilazo.alto.launcher.data.local.source.auth

import android.content.SharedPreferences

import com.prilazo.alto.launcher.data.common.BasePreferences
import com.prilazo.alto.launcher.data.local.dao.GlobalDao
import com.prilazo.alto.launcher.data.local.entities.device.dao.DeviceDao
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState

class AuthorizationLocalSourceImpl(
    preferences: SharedPreferences,
    private val globalDao: GlobalDao,
    private val deviceDao: DeviceDao
) : BasePreferences(preferences), AuthorizationLocalSource {

    /**
     * The state is stored as its enum ordinal and mapped back by index, so reordering
     * AuthorizationState entries changes the meaning of saved values.
     */
    override var state: AuthorizationState
        get() = get(KEY_STATE, AuthorizationState.UNREGISTERED.ordinal).let { AuthorizationState.values()[it] }
        set(value) = put(KEY_STATE, value.ordinal)

    override var token: String
        get() = get(KEY_TOKEN, "")
        set(value) = saveToken(value)

    override var account: String
        get() = get(KEY_ACCOUNT, "")
        set(value) {
            globalDao.insertAccount(value)
            put(KEY_ACCOUNT, value)
        }

    override var accountID: String
        get() = get(KEY_ACCOUNT_ID, "")
        set(value) = put(KEY_ACCOUNT_ID, value)

    override var uuid: String
        get() = get(KEY_UUID, "")
        set(value) {
            // A blank UUID, such as "  ", is dropped: nothing is written and the earlier UUID
            // stays.
            value.takeIf { it.isNotBlank() }?.run {
                globalDao.insertUUID(this)
                deviceDao.insertUUID(this)
                put(KEY_UUID, this)
            }
        }

    override var deviceName: String
        get() = get(KEY_DEVICE_NAME, "")
        set(value) = put(KEY_DEVICE_NAME, value)

    companion object {
        private const val KEY_STATE = "key_auth_state"
        private const val KEY_TOKEN = "key_auth_token"
        private const val KEY_ACCOUNT = "key_auth_account"
        private const val KEY_ACCOUNT_ID = "key_auth_account_id"
        private const val KEY_UUID = "key_auth_uuid"
        private const val KEY_DEVICE_NAME = "key_auth_device"
    }

    /**
     * Unlike the UUID setter, this does not filter out blank tokens.
     */
    private fun saveToken(value: String) {
        put(KEY_TOKEN, value)
        globalDao.insertToken(value)
        deviceDao.insertToken(value)
    }
}
