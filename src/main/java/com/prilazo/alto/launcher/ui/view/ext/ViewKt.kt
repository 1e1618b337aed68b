/*
 * Data binding adapters that turn layout attribute values into view state. The settings menu state
 * controls visibility and button backgrounds. The info background type picks either a gradient or
 * transparency. An intercept flag is passed on to the four intercept layouts. A radio group maps
 * display orientation both ways: checkOrientation checks the button for a given orientation, and
 * displayOrientation reports the user's choice to the click handler.
 */
@file:JvmName("ViewKt")

package com.prilazo.alto.launcher.ui.view.ext

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity.Orientation
import com.prilazo.alto.launcher.ui.home.model.InfoBackgroundType
import com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState
import com.prilazo.alto.launcher.ui.settings.system.display.SystemDisplayClickHandler
import com.prilazo.alto.launcher.ui.view.ConstraintRadioGroup
import com.prilazo.alto.launcher.ui.view.intercept.InterceptConstraintLayout
import com.prilazo.alto.launcher.ui.view.intercept.InterceptFrameLayout
import com.prilazo.alto.launcher.ui.view.intercept.InterceptLinearLayout
import com.prilazo.alto.launcher.ui.view.intercept.InterceptRelativeLayout

@BindingAdapter("setSettingsState")
fun View.setSettingsState(state: SettingsMenuState?) {
    // Any value other than EXPANDED, null included, hides the view, and INVISIBLE keeps its layout
    // space.
    visibility = if (state == SettingsMenuState.EXPANDED) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("setSettingsReverseState")
fun View.setSettingsReverseState(state: SettingsMenuState?) {
    // Inverse of setSettingsState: EXPANDED hides and any other value, null included, shows, so
    // two views bound to the same state trade places.
    visibility = if (state == SettingsMenuState.EXPANDED) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("viewVisible")
fun View.viewVisible(visible: Boolean) {
    // Setting isVisible to false means GONE, so unlike the two adapters above, the view gives up
    // its space.
    isVisible = visible
}

@BindingAdapter("background")
fun ConstraintLayout.background(type: InfoBackgroundType?) {
    // Only ODD gets the gradient drawable; any other type or null sets a transparent color.
    if (type == InfoBackgroundType.ODD){
        background = ContextCompat.getDrawable(context, R.drawable.home_vertical_info_gradient)
    } else {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }
}

/**
 * All four adapters share the attribute name, and data binding chooses one by the view's class.
 */
@BindingAdapter("isIntercept")
fun InterceptConstraintLayout.bindIntercept(intercept: Boolean) {
    setIntercept(intercept)
}

@BindingAdapter("isIntercept")
fun InterceptFrameLayout.bindIntercept(enable: Boolean) {
    setIntercept(enable)
}

@BindingAdapter("isIntercept")
fun InterceptRelativeLayout.bindIntercept(enable: Boolean) {
    setIntercept(enable)
}

@BindingAdapter("isIntercept")
fun InterceptLinearLayout.bindIntercept(enable: Boolean) {
    setIntercept(enable)
}

@BindingAdapter("backgroundSelector")
fun ConstraintLayout.backgroundSelector(state: SettingsMenuState) {
    background = when(state) {
        // EXPANDED uses the expanded selector, and every other state uses the plain one.
        SettingsMenuState.EXPANDED -> ContextCompat.getDrawable(context, R.drawable.setting_button_expanded_selector)
        else -> ContextCompat.getDrawable(context, R.drawable.setting_button_selector)
    }
}

@BindingAdapter("displayOrientation")
fun ConstraintRadioGroup.displayOrientation(handler: SystemDisplayClickHandler) {
    setOnCheckedChangeListener(object: ConstraintRadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: ConstraintRadioGroup, checkedId: Int) {
            // Ids outside the four radio buttons fall back to LANDSCAPE.
            val orientation = when(checkedId) {
                R.id.systemDisplayRadioPortrait -> Orientation.PORTRAIT
                R.id.systemDisplayRadioLandscape -> Orientation.LANDSCAPE
                R.id.systemDisplayRadioReversePortrait -> Orientation.PORTRAIT_REVERSE
                R.id.systemDisplayRadioReverseLandscape -> Orientation.LANDSCAPE_REVERSE
                else -> Orientation.LANDSCAPE
            }
            handler.onOrientation(orientation)
        }
    })
}

@BindingAdapter("checkOrientation")
fun ConstraintRadioGroup.checkOrientation(orientation: Orientation) {
    // The when lists every case without an else, so a new Orientation case will not compile until
    // it gets a button id.
    val id = when(orientation) {
        Orientation.LANDSCAPE -> R.id.systemDisplayRadioLandscape
        Orientation.PORTRAIT -> R.id.systemDisplayRadioPortrait
        Orientation.PORTRAIT_REVERSE -> R.id.systemDisplayRadioReversePortrait
        Orientation.LANDSCAPE_REVERSE -> R.id.systemDisplayRadioReverseLandscape
    }
    check(id)
}
