/*
 * Data-binding adapters that resolve a TextProvider against the TextView's context, as plain or
 * HTML text, and show the view only when the provider is non-null and non-empty.
 */
package io.common.resources.extension

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import io.common.resources.TextProvider

@BindingAdapter("setText")
fun TextView.setText(textProvider: TextProvider?) {
    text = textProvider?.getString(context)
}

@BindingAdapter("setHtmlText")
fun TextView.setHtmlText(textProvider: TextProvider?) {
    // Newlines become <br> first, since HTML parsing would collapse them; a null provider clears
    // the text.
    text = textProvider?.getString(context)?.let {
        HtmlCompat.fromHtml(
            it.toString().replace("\n", "<br>"),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }
}

@BindingAdapter("setVisibility")
fun TextView.setVisibility(textProvider: TextProvider?) {
    visibility = if (textProvider != null && !textProvider.isEmpty()) View.VISIBLE else View.INVISIBLE
}
