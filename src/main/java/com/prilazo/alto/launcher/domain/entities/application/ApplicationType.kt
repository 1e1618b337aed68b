/*
 * Models the kind of application shown as a closed set of cases: objects for kinds without data,
 * and data classes for kinds that carry a URL, player placement, blocker or patient entity. Each
 * case overrides toString with a fixed label, so data-class fields never appear in the printed
 * text.
 */
package com.prilazo.alto.launcher.domain.entities.application

import com.prilazo.alto.launcher.domain.entities.profile.patient.PatientEntity

sealed class ApplicationType {

    /**
     * True for four of the six cases; Application and Default are the only ones excluded.
     */
    fun isAvailableForOffline() = this is Signage || this is IPTV || this is PatientExperience || this is BrowserIPTV

    object Application : ApplicationType() {
        /**
         * The label is "ApplicationType", not this case's own name.
         */
        override fun toString(): String {
            return "ApplicationType"
        }
    }

    data class BrowserIPTV(
        val url: String = "",
        val isPlayerTop: Boolean = false
    ) : ApplicationType() {
        /**
         * Two values with different URLs print alike yet compare unequal, because equals still
         * uses the fields.
         */
        override fun toString(): String {
            return "BrowserIPTV"
        }
    }

    object Default : ApplicationType() {
        override fun toString(): String {
            return "Default"
        }
    }

    object IPTV : ApplicationType() {
        override fun toString(): String {
            return "IPTV"
        }
    }

    /**
     * entity may be null, and the case still counts as available offline.
     */
    data class PatientExperience(val entity: PatientEntity?) : ApplicationType() {
        override fun toString(): String {
            return "PatientExperience"
        }
    }

    data class Signage(val url: String = "", val blocker: String = "") : ApplicationType() {
        override fun toString(): String {
            return "Signage"
        }
    }
}
