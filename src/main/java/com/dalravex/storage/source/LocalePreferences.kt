/*
 * Stores the chosen language string in SharedPreferences through BasePreferences, and exposes the
 * preferences file so other code can listen for changes.
 */
package com.dalravex.storage.source

import android.content.SharedPreferences
import com.jalvivio.domain.preferences.BasePreferences

class LocalePreferences(preferences: SharedPreferences) : BasePreferences(preferences) {


    companion object {
        /**
         * This is public so that a change listener can compare the changed key against it.
         */
        const val KEY_LANGUAGE = "key_language"
    }

    /** The preferences file itself, for change listeners. */
    val sharedPreferences: SharedPreferences get() = preferences

    /**
     * Returns an empty string until a language is saved.
     */
    @Suppress("PropertyName")
    var currentLanguage: String
        get() = get(KEY_LANGUAGE, "")
        set(value) {
            put(KEY_LANGUAGE, value)
        }


}
