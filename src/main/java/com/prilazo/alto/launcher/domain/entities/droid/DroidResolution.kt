/*
 * Parses a display mode string such as 1080p60hz or 1920x1080p60hz into width, height and hertz
 * strings. Named modes get their pixel size from the Resolution table, while explicit WxH modes
 * keep their own numbers.
 */
package com.prilazo.alto.launcher.domain.entities.droid

data class DroidResolution(
    val mode: String,
    val height: String,
    val width: String,
    val hertz: String
) {
    companion object {
        /**
         * In the combined pattern, group 2 holds a bare line count and groups 3 and 4 hold width
         * and height. Whichever side does not match yields an empty string.
         */
        private const val PATTERN_RESOLUTION = "((\\d+)|(\\d+)x(\\d+))"
        private const val PATTERN_SCAN_LINE = "([pi])"
        private const val PATTERN_HERTZ = "(\\d+)hz"

        private const val EXCEPTIONAL_CASE = "smpte"

        private val PATTERN_ALL = Regex("$PATTERN_RESOLUTION$PATTERN_SCAN_LINE$PATTERN_HERTZ")

        fun getDroidResolution(mode: String): DroidResolution? {
            if (mode.contains(EXCEPTIONAL_CASE)) {
                // Modes containing smpte keep only their hertz value, and take their size from the
                // smpte table entry.
                val results = Regex(PATTERN_HERTZ).find(mode) ?: return null
                val hertz = if (results.groupValues.size > 1) results.groupValues[1] else ""
                val resolution = Resolution.find(EXCEPTIONAL_CASE)

                return DroidResolution(
                    mode = mode,
                    width = resolution?.width?.toString() ?: "",
                    height = resolution?.height?.toString() ?: "",
                    hertz = hertz
                )
            }

            val results = PATTERN_ALL.find(mode) ?: return null

            // For 1920x1080p60hz, the bare-number branch fails at the x, so group 2 is empty and
            // groups 3 and 4 give 1920 and 1080.
            val resolutionVertical = results.groupValues[2]
            val scan = results.groupValues[5]
            val hertz = results.groupValues[6]

            if (resolutionVertical.isNotBlank()) {
                // For 1080p60hz, this looks up 1080p and gives 1920 by 1080. A pair missing from
                // the table, such as 720i, leaves width and height empty.
                val resolution = Resolution.find(
                    "${resolutionVertical}${scan}"
                )
                return DroidResolution(
                    mode = mode,
                    width = resolution?.width?.toString() ?: "",
                    height = resolution?.height?.toString() ?: "",
                    hertz = hertz
                )
            } else {
                val resolutionHorizontal = results.groupValues[3]
                val resolutionVertical = results.groupValues[4]
                return DroidResolution(
                    mode = mode,
                    width = resolutionHorizontal,
                    height = resolutionVertical,
                    hertz = hertz
                )
            }
        }
    }
}
