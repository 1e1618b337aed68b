/*
 * One settings menu entry: string and drawable resource IDs plus a selection flag.
 */
package com.prilazo.alto.launcher.ui.settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuModel(
    @StringRes
    var title: Int = 0,
    @DrawableRes
    var image: Int = 0,
    var selected: Boolean = false
)
