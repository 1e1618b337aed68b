/*
 * Shows the host settings screen. The view model is bound as presenter, and each HostModel it
 * publishes through hostModel is attached to the binding as model. While the fragment is resumed,
 * a window-wide focus listener moves focus past the focus holder view when focus arrives there
 * from the checkbox or the mode spinner.
 */
package com.prilazo.alto.launcher.ui.settings.system.host

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.databinding.FragmentSystemHostBinding
import com.prilazo.alto.launcher.ui.settings.base.BaseSettingChildFragment
import com.prilazo.alto.launcher.ui.settings.system.host.model.HostModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SystemHostFragment :
    BaseSettingChildFragment<FragmentSystemHostBinding>(R.layout.fragment_system_host) {

    override val viewModel: SystemHostViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setting the lifecycle owner lets the layout's bindings observe LiveData and update
            // on their own.
            lifecycleOwner = viewLifecycleOwner
            presenter = viewModel
        }

        loadingProgress(false)
    }

    override fun setObservers() {
        super.setObservers()
        viewModel.hostModel.observe(viewLifecycleOwner, ::attachModel)
    }

    internal fun attachModel(model: HostModel) {
        binding.model = model
    }

    // Moving focus from a host item onto the focus holder sends it one step further up
    private val focusListener: ViewTreeObserver.OnGlobalFocusChangeListener =
        ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
            oldFocus?.let {
                // The jump happens only when focus comes from the checkbox or the mode spinner.
                // Focus that reaches the holder from any other view stays there.
                if (hasPreviousFocusHostItems(it) &&
                    newFocus?.id == binding.systemHostFocus.id
                ) {
                    // With nothing focusable above the holder, focusSearch returns null and focus
                    // remains on the holder.
                    binding.systemHostFocus.focusSearch(View.FOCUS_UP)?.requestFocus(View.FOCUS_UP)
                }
            }
        }

    private fun hasPreviousFocusHostItems(oldFocus: View) =
        oldFocus.id == binding.systemHostCheckBox.id ||
                oldFocus.id == binding.systemHostModeSpinner.id

    override fun onResume() {
        super.onResume()
        activity?.apply {
            window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.apply {
            window.decorView.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
        }
    }
}
