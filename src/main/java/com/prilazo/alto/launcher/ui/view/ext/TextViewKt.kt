@file:JvmName("TextViewKt")

package com.prilazo.alto.launcher.ui.view.ext

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState
import io.common.resources.TextProvider
import io.common.resources.extension.getOrEmpty

@BindingAdapter("description")
fun TextView.setDescription(description: TextProvider?) {
    text = description.getOrEmpty(context)
}

/**
 * 0 means no resource and clears the text.
 */
@BindingAdapter("textResId")
fun TextView.textResId(resId: Int) {
    text = if (resId == ResourcesCompat.ID_NULL) "" else context.getString(resId)
}

@BindingAdapter("colorResId")
fun TextView.colorResId(resId: Int) {
    if (resId != ResourcesCompat.ID_NULL) setTextColor(ContextCompat.getColor(context, resId))
}

/**
 * The selected entry is marked; in the expanded menu the other entries are dimmed.
 */
@BindingAdapter("viewState", "selected")
fun TextView.viewState(state: SettingsMenuState?, selected: Boolean) {
    isSelected = selected
    alpha = if (state == SettingsMenuState.EXPANDED && !selected) DIMMED else 1f
}

@BindingAdapter("upgradeState")
fun TextView.upgradeState(isUpgradeAvailable: Boolean) {
    setText(if (isUpgradeAvailable) R.string.settings_upgrade_available else R.string.settings_upgrade_not_available)
}

internal const val DIMMED = 0.5f
