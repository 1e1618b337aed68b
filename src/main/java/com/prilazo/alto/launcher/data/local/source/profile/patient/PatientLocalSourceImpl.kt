/*
 * Stores the patient URL in SharedPreferences, reading and writing it through the inherited get
 * and put helpers.
 */
package com.prilazo.alto.launcher.data.local.source.profile.patient

import android.content.SharedPreferences

import com.prilazo.alto.launcher.data.common.BasePreferences

class PatientLocalSourceImpl(preferences: SharedPreferences): BasePreferences(preferences),
    PatientLocalSource {

    override var url: String
        get() = get(KEY_URL, "")
        set(value) = put(KEY_URL, value)

    companion object {
        // This key is distinct from the signage URL key, so both URLs can share one preferences
        // file.
        private const val KEY_URL = "key_patient_url"
    }
}
