/*
 * Sealed device failures meaning the requested audio or HDMI source is already set.
 */
package com.prilazo.alto.launcher.domain.entities.device

import com.jalvivio.domain.entities.Failure

sealed class DeviceFailure : Failure.FeatureFailure() {
    /**
     * Singletons, matchable directly in a when; toString gives the message.
     */
    object AudioSameSourceFailure : DeviceFailure() {
        override fun toString(): String {
            return "Audio source already the same"
        }
    }

    object HDMISameSourceFailure : DeviceFailure() {
        override fun toString(): String {
            return "HDMI source already the same"
        }
    }
}
