/*
 * Base for main-screen fragments that builds a BaseMainCoordinator with itself as both owner and
 * delegate, so Root commands land in backToRoot. That method looks up the activity's main nav host
 * router on each call and pops it to root.
 */
package com.prilazo.alto.launcher.ui.main

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import com.prilazo.alto.launcher.R
import com.jalvivio.presentation.component.router.NavComponentRouter
import com.jalvivio.presentation.ui.coordinator.BaseCoordinator
import com.jalvivio.presentation.ui.fragment.BaseFragment

abstract class BaseMainFragment<T : ViewDataBinding>(
        @LayoutRes
        private val contentLayoutID: Int
) : BaseFragment<T>(contentLayoutID),
        BaseMainCoordinator.Delegate {

    override val coordinator: BaseCoordinator by lazy { BaseMainCoordinator(this, this) }

    /**
     * Any exception from the lookup yields null, so backToRoot then does nothing.
     */
    private fun findParentRouter() = try {
            NavComponentRouter(Navigation.findNavController(requireActivity(), R.id.mainHostNavFragment), logger = logger)
        } catch (ex: Exception) {
            // no parent navigation host available
            null
        }

    override fun backToRoot() {
        findParentRouter()?.popToRoot()
    }
}
