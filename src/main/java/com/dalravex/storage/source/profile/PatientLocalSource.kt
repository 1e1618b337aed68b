/*
 * Holds patient settings as string properties delegated to BasePreferences, each kept in the given
 * SharedPreferences under its own key with an empty string passed as the default.
 */
package com.dalravex.storage.source.profile

import android.content.SharedPreferences

import com.jalvivio.domain.preferences.BasePreferences

class PatientLocalSource(preferences: SharedPreferences) : BasePreferences(preferences) {

    var url by string(KEY_URL, "")
    var type by string(KEY_TYPE, "")
    var audioInput by string(KEY_INPUT, "")
    var audioInputCode by string(KEY_INPUT_CODE, "")
    var audioOutput by string(KEY_OUTPUT, "")
    var videoPlayer by string(KEY_PLAYER, "")
    var codecBitrateLimit by string(KEY_CODEC, "")

    companion object {
        // These keys are private, so code outside this class can't name the stored entries
        // directly; changing one loses access to values already saved under it.
        private const val KEY_URL = "key_patient_url"
        private const val KEY_TYPE = "key_patient_type"
        private const val KEY_INPUT = "key_patient_input"
        private const val KEY_INPUT_CODE = "key_patient_input_code"
        private const val KEY_OUTPUT = "key_patient_output"
        private const val KEY_PLAYER = "key_patient_player"
        private const val KEY_CODEC = "key_patient_codec"
    }
}
