/*
 * Stores the signage URL and the popup-blocker value in SharedPreferences, and each read or write
 * goes through the inherited get and put helpers.
 */
package com.prilazo.alto.launcher.data.local.source.profile.signage

import android.content.SharedPreferences

import com.prilazo.alto.launcher.data.common.BasePreferences

class SignageLocalSourceImpl(preferences: SharedPreferences): BasePreferences(preferences),
    SignageLocalSource {

    override var url: String
        get() = get(KEY_URL, "")
        set(value) = put(KEY_URL, value)

    override var popupBlocker: String
        get() = get(KEY_BLOCK, "")
        set(value) = put(KEY_BLOCK, value)

    companion object {
        private const val KEY_URL = "key_signage_url"
        // These key strings must stay unchanged, or values saved earlier stop being found.
        private const val KEY_BLOCK = "key_signage_bloc"
    }
}
