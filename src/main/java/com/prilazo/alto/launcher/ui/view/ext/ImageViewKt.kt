@file:JvmName("ImageViewKt")

package com.prilazo.alto.launcher.ui.view.ext

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState

/**
 * 0 removes the background.
 */
@BindingAdapter("backgroundResId")
fun ImageView.backgroundResId(resId: Int) {
    setBackgroundResource(resId)
}

/**
 * The selected entry is marked; in the expanded menu the other entries are dimmed.
 */
@BindingAdapter("viewState", "selected")
fun ImageView.viewState(state: SettingsMenuState?, selected: Boolean) {
    isSelected = selected
    alpha = if (state == SettingsMenuState.EXPANDED && !selected) DIMMED else 1f
}
