/*
 * Converts strings, drawables and drawable resource ids into IconProvider variants, and resolves a
 * provider back to a Drawable when one can be produced locally.
 */
package io.common.resources.extension

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import io.common.resources.IconProvider

fun IconProvider.getDrawable(context: Context): Drawable? {
    return when (this) {
        is IconProvider.ResIcon -> if (icon == ResourcesCompat.ID_NULL) null else AppCompatResources.getDrawable(context, icon)
        is IconProvider.Drawable -> icon
        is IconProvider.Url -> null
    }
}

fun String.toIconProvider(): IconProvider = IconProvider.Url(this)
fun Drawable.toIconProvider(): IconProvider = IconProvider.Drawable(this)
fun @receiver:DrawableRes Int.toIconProvider(): IconProvider = IconProvider.ResIcon(this)
