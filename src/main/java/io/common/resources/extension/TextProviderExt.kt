/*
 * Builds TextProviders from literals, string resource ids and format resources with nested
 * arguments, and resolves them to text. Resource-backed variants need a Context; getOrDefault and
 * getOrEmpty return a fallback for null providers or any exception.
 */
package io.common.resources.extension

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import io.common.resources.TextProvider

fun TextProvider.getString(context: Context? = null): CharSequence {
    // Without a context only literal Text resolves; other variants throw, which getOrDefault turns
    // into its default.
    if (context == null) return when (this) {
        is TextProvider.Text -> this.text
        else -> throw IllegalStateException("Use getString(context)")
    }

    return when (this) {
        is TextProvider.Text -> this.text
        is TextProvider.ResText -> if (this.text == ResourcesCompat.ID_NULL) "" else context.getString(text)
        is TextProvider.FormatResText ->
            if (this.res == ResourcesCompat.ID_NULL) "" else context.getString(this.res,
                *this.text.map { it.getString(context) }.toTypedArray())
    }
}

fun CharSequence.toTextProvider(): TextProvider = TextProvider.Text(this)
fun @receiver:StringRes Int.toTextProvider(): TextProvider = TextProvider.ResText(this)

fun @receiver:StringRes Int.toTextProvider(vararg text: TextProvider): TextProvider =
    TextProvider.FormatResText(this, *text)

fun TextProvider?.getOrEmpty(context: Context? = null): CharSequence = getOrDefault(context, "")

fun TextProvider?.getOrDefault(context: Context? = null, default: String): CharSequence = try {
    this?.getString(context) ?: default
} catch (e: Exception) {
    default
}
