/*
 * Describes one selectable app language and builds its BCP 47 tag from the parts present, e.g.
 * language sr, script Latn, region RS gives sr-Latn-RS, and en with US gives en-US.
 */
package com.prilazo.alto.launcher.component.locale

import java.util.Locale

data class ApplicationLanguage(
    var language: String = "",
    var region: String = "",
    var script: String = "",
    var title: String = "",
    var isCurrentLanguage: Boolean = false
) {

    val locale: Locale
        get() = Locale.forLanguageTag(toLanguageTag());

    fun toLanguageTag(): String {
        return when {
            script.isNotBlank() -> "$language-$script-$region"
            region.isNotBlank() -> "$language-$region"
            else -> language
        }
    }
}
