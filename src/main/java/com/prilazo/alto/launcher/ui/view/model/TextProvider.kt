/*
 * Sealed text source that holds a plain string, an Int resource, or an Int resource with a string.
 */
package com.prilazo.alto.launcher.ui.view.model

sealed class TextProvider {
    data class Text(val text: String = ""): TextProvider()
    data class ResText(val text: Int = 0): TextProvider()
    data class FormatResText(val res: Int = 0, val text: String): TextProvider()
}
