/*
 * Builds the extras maps that AppActivity passes to the signage and patient apps. Each builder
 * appends the device UUID to the given URL as a query parameter. It stores the result under the
 * key that the matching AppActivity entry checks for. The other arguments are stored as they are,
 * under fixed extra names.
 */
package com.prilazo.utils.applications

import android.net.Uri
import com.prilazo.utils.provider.UUIDProvider

class ExtraBuilder(private val uuidProvider: UUIDProvider) {
    fun getSignageExtra(url: String, blocker: String = "", playerTop: Boolean = false): Map<String, Any> {
        // A URL with no query gains "?device_uuid=<uuid>", one with a query gains
        // "&device_uuid=<uuid>"; the value is encoded.
        val queryBuilder = Uri.parse(url).buildUpon()
            .appendQueryParameter(QUERY_PARAM_DEVICE_UUID, uuidProvider.getUUID())

        return mapOf(
            EXTRA_SIGNAGE_URL to queryBuilder.toString(),
            EXTRA_SIGNAGE_POPUP_BLOCKER to blocker,
            EXTRA_SIGNAGE_IS_PLAYER_TOP to playerTop
        )
    }

    fun getPatientExtra(
        url: String,
        type: String,
        audioInput: String,
        audioInputCode: String,
        audioOutput: String,
        videoPlayer: String,
        codecBitrateLimit: String,
    ): Map<String, Any> {
        val queryBuilder = Uri.parse(url).buildUpon()
            .appendQueryParameter(QUERY_PARAM_DEVICE_UUID, uuidProvider.getUUID())

        return mapOf(
            EXTRA_PATIENT_URL to queryBuilder.toString(),
            EXTRA_PATIENT_TYPE to type,
            EXTRA_PATIENT_INPUT to audioInput,
            EXTRA_PATIENT_INPUT_CODE to audioInputCode,
            EXTRA_PATIENT_OUTPUT to audioOutput,
            EXTRA_PATIENT_PLAYER to videoPlayer,
            EXTRA_PATIENT_CODEC to codecBitrateLimit
        )
    }

    companion object {
        private const val QUERY_PARAM_DEVICE_UUID = "device_uuid"
        /**
         * Public because AppActivity.Signage refuses params without this key.
         */
        const val EXTRA_SIGNAGE_URL = "url"
        private const val EXTRA_SIGNAGE_POPUP_BLOCKER = "popup_blocker"
        private const val EXTRA_SIGNAGE_IS_PLAYER_TOP = "is_player_top"

        /**
         * Public for the same check in AppActivity.PatientExperience; the other public keys name
         * the remaining patient extras.
         */
        const val EXTRA_PATIENT_URL = "startup_url"
        const val EXTRA_PATIENT_TYPE = "type"
        const val EXTRA_PATIENT_INPUT = "input"
        const val EXTRA_PATIENT_INPUT_CODE = "input_code"
        const val EXTRA_PATIENT_OUTPUT = "output"
        const val EXTRA_PATIENT_PLAYER = "player"
        const val EXTRA_PATIENT_CODEC = "codec_bitrate_limit"
    }
}
