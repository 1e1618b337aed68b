/*
 * Holds an icon as one of three closed alternatives: an in-memory drawable, a resource id or a
 * URL.
 */
package io.common.resources

import android.graphics.drawable.Drawable as AndroidDrawable

sealed class IconProvider {
    data class Drawable(val icon: AndroidDrawable) : IconProvider()
    data class ResIcon(val icon: Int = 0) : IconProvider()
    data class Url(val url: String = "") : IconProvider()
}
