/*
 * Lists known display modes with their pixel width and height, keyed by a label such as 1080p or
 * smpte. The lookups return the first entry in declaration order that fits, or null when none
 * does.
 */
package com.prilazo.alto.launcher.domain.entities.droid

enum class Resolution(val width: Int, val height: Int, val vertical: String) {
    RESOLUTION_480I(720, 480, "480i"),
    RESOLUTION_480P(720, 480, "480p"),
    RESOLUTION_576I(720, 576, "576i"),
    RESOLUTION_576P(720, 576, "576p"),

    RESOLUTION_720P(1280, 720, "720p"),
    RESOLUTION_1080P(1920, 1080, "1080p"),
    RESOLUTION_1080I(1920, 1080, "1080i"),

    RESOLUTION_2160P(3840, 2160, "2160p"),
    RESOLUTION_SMPTE(3840, 2160, "smpte");

    companion object {
        /**
         * Needs an exact label match, so 1080p matches but 1080p60hz does not.
         */
        fun find(verticalResolution: String): Resolution? {
            return values().firstOrNull {
                it.vertical == verticalResolution
            }
        }

        /**
         * Matches when the label appears anywhere in the input, so 1080p60hz yields
         * RESOLUTION_1080P.
         */
        fun findContained(verticalResolution: String): Resolution? {
            return values().firstOrNull {
                verticalResolution.contains(it.vertical)
            }
        }
    }
}
