/*
 * Holds signage settings backed by SharedPreferences through BasePreferences delegates, one key
 * each.
 */
package com.dalravex.storage.source.profile

import android.content.SharedPreferences

import com.jalvivio.domain.preferences.BasePreferences

class SignageLocalSource(preferences: SharedPreferences) : BasePreferences(preferences) {

    var url by string(KEY_URL, "")
    var popupBlocker by string(KEY_BLOCK, "")
    /**
     * The only boolean setting here, with false passed as its default.
     */
    var isPlayerTop by boolean(KEY_IS_PLAYER_TOP, false)

    companion object {
        private const val KEY_URL = "key_signage_url"
        private const val KEY_BLOCK = "key_signage_bloc"
        private const val KEY_IS_PLAYER_TOP = "key_is_player_top"
    }
}
