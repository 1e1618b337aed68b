/*
 * Lets the user pick one of four screen orientations and applies each choice the view model
 * publishes through newOrientation to the hosting activity. While the fragment is resumed, a
 * window-wide focus listener keeps focus from resting on the mock view when it arrives there from
 * an orientation radio button.
 */
package com.prilazo.alto.launcher.ui.settings.system.display

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSystemDisplayBinding
import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity.Orientation
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SystemDisplayFragment :
    BaseSettingChildFragment<FragmentSystemDisplayBinding>(R.layout.fragment_system_display) {

    override val viewModel: DisplayViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.presenter = viewModel
        binding.viewModel = viewModel
    }

    override fun setObservers() {
        super.setObservers()
        viewModel.newOrientation.observe(viewLifecycleOwner, ::onChangeOrientation)
    }

    /**
     * Maps the choice to an ActivityInfo constant and sets it on the activity, so the whole
     * activity turns, not just this fragment. For example, LANDSCAPE_REVERSE becomes
     * SCREEN_ORIENTATION_REVERSE_LANDSCAPE.
     */
    internal fun onChangeOrientation(orientation: Orientation) {
        // The when is an expression with no else branch, so a new Orientation value will not
        // compile until it gets a branch here.
        requireActivity().requestedOrientation = when (orientation) {
            Orientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Orientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Orientation.PORTRAIT_REVERSE -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            Orientation.LANDSCAPE_REVERSE -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }
    }

    // Moving focus from an orientation option onto the mock view sends it one step further up
    private val focusListener: ViewTreeObserver.OnGlobalFocusChangeListener =
        ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
            oldFocus?.apply {
                // A null newFocus has a null id and never matches, so focus leaving the window is
                // ignored.
                if (newFocus?.id == binding.systemDisplayMockFocus.id) {
                    when (id) {
                        binding.systemDisplayRadioPortrait.id,
                        binding.systemDisplayRadioLandscape.id,
                        binding.systemDisplayRadioReversePortrait.id,
                        binding.systemDisplayRadioReverseLandscape.id -> {
                            // If nothing focusable lies above the mock view, focusSearch returns
                            // null and focus stays on the mock view.
                            binding.systemDisplayMockFocus.focusSearch(View.FOCUS_UP)
                                ?.requestFocus(View.FOCUS_UP)
                        }
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalFocusChangeListener(focusListener)
    }

    /**
     * The listener is removed by the same instance that onResume added, so it stops touching
     * binding once the fragment is no longer resumed.
     */
    override fun onPause() {
        super.onPause()
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalFocusChangeListener(
            focusListener
        )
    }
}
