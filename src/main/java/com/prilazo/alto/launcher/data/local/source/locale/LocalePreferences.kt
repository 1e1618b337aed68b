/*
 * Persists the current language in shared preferences under one key, passing an empty string as
 * the default when reading.
 */
package com.prilazo.alto.launcher.data.local.source.locale

import android.content.SharedPreferences

import com.prilazo.alto.launcher.data.common.BasePreferences

class LocalePreferences(preferences: SharedPreferences) : BasePreferences(preferences), LocaleSource {

    override var currentLanguage: String
        get() = get(KEY_LANGUAGE, "")
        set(value) = put(KEY_LANGUAGE, value)

    companion object {
        const val KEY_LANGUAGE = "key_language"
    }
}
