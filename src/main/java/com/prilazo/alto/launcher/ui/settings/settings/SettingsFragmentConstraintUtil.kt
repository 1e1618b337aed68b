/*
 * Animates the settings screen between its collapsed and expanded menu layouts by rewriting
 * ConstraintLayout constraints on the bound views. updateScreenState copies the container's
 * current constraints and rewires the top gradient and the button container for the requested
 * state. It then starts a delayed transition and applies the set, so the change animates. When
 * collapsed, the button container sits directly under the top gradient and above the bottom
 * gradient. When expanded, the pager sits between the top gradient and the button container, and
 * the button container is pinned to the container's bottom.
 */
package com.prilazo.alto.launcher.ui.settings.settings

import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.prilazo.alto.launcher.databinding.FragmentSettingsBinding
import com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState

class SettingsFragmentConstraintUtil(private val binding: FragmentSettingsBinding) {

    companion object {
        /**
         * Transition length in milliseconds, used for every state change.
         */
        private const val DURATION = 250L
    }

    fun updateScreenState(state: SettingsMenuState) {
        ConstraintSet().apply {
            // Starting from a clone keeps every constraint not touched below as it is in the live
            // layout.
            clone(binding.settingsContainer)
            changeConstraints(state, this)
            // Must come before applyTo, because beginDelayedTransition records the current layout
            // and animates toward the next layout pass; calling it afterwards would make the
            // change jump.
            TransitionManager.beginDelayedTransition(binding.settingsContainer, autoAnimation())
            applyTo(binding.settingsContainer)
        }
    }

    private fun autoAnimation(): Transition = AutoTransition().also {
        it.duration = DURATION
        // Runs the fade and bounds-change parts of AutoTransition at the same time instead of one
        // after another.
        it.ordering = TransitionSet.ORDERING_TOGETHER
    }

    private fun changeConstraints(state: SettingsMenuState, set: ConstraintSet) {
        when (state) {
            SettingsMenuState.COLLAPSED -> changeConstraintsToMenuCollapsed(set)
            SettingsMenuState.EXPANDED -> changeConstraintsToMenuExpanded(set)
        }
    }

    private fun changeConstraintsToMenuCollapsed(set: ConstraintSet) {
        // The three anchors are cleared first, so on these sides only the connections made below
        // remain.
        set.clear(binding.settingsTopGradient.id, ConstraintSet.BOTTOM)
        set.clear(binding.settingsButtonContainer.id, ConstraintSet.BOTTOM)
        set.clear(binding.settingsButtonContainer.id, ConstraintSet.TOP)
        set.connect(
            binding.settingsTopGradient.id,
            ConstraintSet.BOTTOM,
            binding.settingsButtonContainer.id,
            ConstraintSet.TOP
        )
        set.connect(
            binding.settingsButtonContainer.id,
            ConstraintSet.BOTTOM,
            binding.settingsBottomGradient.id,
            ConstraintSet.TOP
        )
        set.connect(
            binding.settingsButtonContainer.id,
            ConstraintSet.TOP,
            binding.settingsTopGradient.id,
            ConstraintSet.BOTTOM
        )
    }

    private fun changeConstraintsToMenuExpanded(set: ConstraintSet) {
        // The same three anchors as in the collapsed case are cleared, so switching in either
        // direction fully replaces them.
        set.clear(binding.settingsTopGradient.id, ConstraintSet.BOTTOM)
        set.clear(binding.settingsButtonContainer.id, ConstraintSet.BOTTOM)
        set.clear(binding.settingsButtonContainer.id, ConstraintSet.TOP)
        set.connect(
            binding.settingsTopGradient.id,
            ConstraintSet.BOTTOM,
            binding.settingsPager.id,
            ConstraintSet.TOP
        )
        // Pinning to the container's bottom pushes the buttons to the bottom edge, leaving the
        // space above them to the pager.
        set.connect(
            binding.settingsButtonContainer.id,
            ConstraintSet.BOTTOM,
            binding.settingsContainer.id,
            ConstraintSet.BOTTOM
        )
        set.connect(
            binding.settingsButtonContainer.id,
            ConstraintSet.TOP,
            binding.settingsPager.id,
            ConstraintSet.BOTTOM
        )
    }
}
