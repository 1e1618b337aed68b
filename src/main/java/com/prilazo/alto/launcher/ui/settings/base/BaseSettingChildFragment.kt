/*
 * Gives settings child fragments focus toggling over their view tree and a progress indicator. The
 * indicator is shown by the nearest ancestor fragment that implements ProgressDispatcher; it is
 * found on attach and dropped on detach, and with no such ancestor loadingProgress does nothing.
 */
package com.prilazo.alto.launcher.ui.settings.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.prilazo.alto.launcher.ui.main.BaseMainFragment
import com.prilazo.alto.launcher.ui.settings.ProgressDispatcher

abstract class BaseSettingChildFragment<T : ViewDataBinding>(
    private val contentLayoutID: Int
) : BaseMainFragment<T>(contentLayoutID) {

    private var progress: ProgressDispatcher? = null
    private val focusUtil: FocusFragmentUtil = FocusFragmentUtilImpl()

    /**
     * Relies on a prior onFragmentDisableFocus: disabled views stop being focusable, so only the
     * views collected during that call get re-enabled.
     */
    fun onFragmentEnableFocus() {
        focusUtil.enableFocus(view)
    }

    fun onFragmentDisableFocus() {
        focusUtil.disableFocus(view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachProgressDispatcher(parentFragment)
    }

    override fun onDetach() {
        super.onDetach()
        progress = null
    }

    fun loadingProgress(loading: Boolean) {
        if (loading) {
            progress?.showProgress()
        } else {
            progress?.hideProgress()
        }
    }

    /**
     * Walks up the parent chain and stops at the first match or at the top.
     */
    private fun attachProgressDispatcher(fragment: Fragment?) {
        if (fragment == null) return
        if (fragment is ProgressDispatcher) {
            progress = fragment
        } else {
            attachProgressDispatcher(fragment.parentFragment)
        }
    }
}
