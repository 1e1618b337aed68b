/*
 * Base for dialogs that inflates a data-binding layout, gives the dialog window a transparent
 * background with no title, and sends view model command actions to a coordinator. onCreateView
 * sets up the window and then inflates the binding. onViewCreated ties the binding to the view
 * lifecycle, then registers the base observers before the subclass ones. Coroutines started
 * through launch run in the fragment's lifecycle scope, and their errors become actions for the
 * same coordinator.
 */
package com.jalvivio.presentation.ui.fragment.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.jalvivio.domain.logger.Logger
import com.jalvivio.presentation.component.controller.BaseViewModel
import com.jalvivio.domain.coroutine.CoroutineLauncher
import com.jalvivio.domain.coroutine.impl.DefaultCoroutineLauncher
import com.jalvivio.presentation.component.error.ErrorHandler
import com.jalvivio.presentation.component.router.NavComponentRouter
import com.jalvivio.presentation.component.router.Router
import com.jalvivio.presentation.extension.toAction
import com.jalvivio.presentation.ui.coordinator.BaseCoordinator
import com.jalvivio.presentation.ui.coordinator.CoordinatorOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject

abstract class BaseDialogFragment<T : ViewDataBinding>(
    private val contentLayoutID: Int,
) : DialogFragment(), CoordinatorOwner {

    /**
     * Assigned only in onCreateView; reading it earlier throws because it is lateinit.
     */
    protected lateinit var binding: T
        private set
    protected open val viewModel: BaseViewModel? = null

    /**
     * Lazy, so the navigation controller is looked up on first use rather than at construction,
     * when the fragment is not yet attached.
     */
    override val router: Router by lazy { NavComponentRouter(navController = NavHostFragment.findNavController(this), logger = logger) }
    override val logger: Logger by inject()
    override val errorHandler: ErrorHandler by inject()
    protected open val coordinator: BaseCoordinator by lazy { BaseCoordinator(this) }
    protected open val launcher: CoroutineLauncher by lazy {
        // Errors thrown inside launched coroutines are turned into actions and routed through the
        // coordinator.
        DefaultCoroutineLauncher(scope = lifecycleScope) { error ->
            coordinator.onAction(error.toAction())
        }
    }

    protected fun launch(block: suspend CoroutineScope.() -> Unit): Job = launcher.launch(block = block)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before inflation; the null-safe call skips the window setup when the fragment has
        // no dialog.
        setWindowProperties()
        binding = DataBindingUtil.inflate(inflater, contentLayoutID, container, false)
        return binding.root
    }

    private fun setWindowProperties() {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update, and stop with the view's lifecycle.
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Base wiring comes first, so subclass observers are added alongside it and do not replace
        // it.
        setBaseObservers()
        setObservers()
    }

    protected open fun setObservers() = Unit

    protected open fun setBaseObservers() {
        // With a null view model nothing is observed; otherwise each emitted action goes to
        // coordinator.onAction.
        viewModel?.commandAction?.observe(viewLifecycleOwner, coordinator::onAction)
    }

    override fun requestContext(): Context? = context
}
