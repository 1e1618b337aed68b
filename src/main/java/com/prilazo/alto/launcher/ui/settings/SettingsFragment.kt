package com.prilazo.alto.launcher.ui.settings

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSettingsBinding
import com.prilazo.alto.launcher.ui.main.keyevent.DispatchKeyEvent
import com.prilazo.alto.launcher.ui.settings.adapter.ViewPagerFragmentStateAdapter
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingsFragment
import com.prilazo.alto.launcher.ui.settings.model.SettingsMenuState
import com.prilazo.alto.launcher.ui.settings.settings.SettingsFragmentConstraintUtil
import com.prilazo.alto.launcher.ui.settings.settings.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings shell: the menu starts collapsed in the middle of the screen; a press expands it
 * under the pager and shows the chosen page; back collapses it again. Pages report their work
 * through [ProgressDispatcher], which blocks touches and shows the progress.
 */
class SettingsFragment : BaseSettingsFragment<FragmentSettingsBinding>(R.layout.fragment_settings),
    ProgressDispatcher {

    override val viewModel: SettingsViewModel by viewModel()

    private var pagerAdapter: ViewPagerFragmentStateAdapter? = null
    private var constraintUtil: SettingsFragmentConstraintUtil? = null

    // Back collapses an expanded menu instead of leaving the settings.
    private val collapseOnBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = updateState(SettingsMenuState.COLLAPSED)
    }

    // D-pad up from the expanded menu moves focus into the shown page.
    private val keyEventListener = object : DispatchKeyEvent {
        override fun onKeyPressed(keyCode: Int, event: KeyEvent) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && binding.settingsButtonContainer.hasFocus() &&
                viewModel.settingsModel.state == SettingsMenuState.EXPANDED
            ) {
                pagerAdapter?.setFocus(binding.settingsPager.currentItem)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.presenter = viewModel
        binding.model = viewModel.settingsModel
        constraintUtil = SettingsFragmentConstraintUtil(binding)
        pagerAdapter = ViewPagerFragmentStateAdapter(this)
        binding.settingsPager.adapter = pagerAdapter
        binding.settingsPager.isUserInputEnabled = false
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, collapseOnBack)
    }

    override fun setObservers() {
        viewModel.currentViewTypeLiveData.observe(viewLifecycleOwner) { type ->
            binding.settingsPager.setCurrentItem(type.ordinal, false)
            pagerAdapter?.enableFocus()
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            if (state == SettingsMenuState.COLLAPSED) updateState(SettingsMenuState.EXPANDED)
        }
    }

    private fun updateState(state: SettingsMenuState) {
        viewModel.settingsModel.state = state
        collapseOnBack.isEnabled = state == SettingsMenuState.EXPANDED
        constraintUtil?.updateScreenState(state)
    }

    override fun onResume() {
        super.onResume()
        controller?.addEvent(keyEventListener)
    }

    override fun onPause() {
        super.onPause()
        controller?.removeEvent(keyEventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
        constraintUtil = null
    }

    override fun showProgress() = viewModel.showProgress()

    override fun hideProgress() = viewModel.hideProgress()
}
