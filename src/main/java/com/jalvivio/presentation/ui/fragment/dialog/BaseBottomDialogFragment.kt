/*
 * Shows a bottom sheet dialog whose content is a data-binding layout chosen by subclasses through
 * a layout ID. Creating the view sets up the dialog window first, then inflates the binding and
 * calls the configureDialog hook. Once the view exists, the binding gets the view lifecycle, then
 * base observers and subclass observers are registered in that order. View model command actions,
 * and each value the coroutine launcher hands to its callback, reach the coordinator as actions.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject

abstract class BaseBottomDialogFragment<out T : ViewDataBinding> constructor(
    private val contentLayoutID: Int
) : BottomSheetDialogFragment(), CoordinatorOwner
{
    // Assigned only in onCreateView, so reading it earlier throws
    // UninitializedPropertyAccessException.
    protected lateinit var binding: @UnsafeVariance T
        private set

    // While this stays null, setBaseObservers observes nothing.
    protected open val viewModel: BaseViewModel? = null

    /**
     * Object for requesting Router for current Fragment.
     */
    override val router: Router by lazy { NavComponentRouter(NavHostFragment.findNavController(this), logger) }

    /**
     * Object for logging info for current Coordinator.
     */
    override val logger: Logger by inject()

    /**
     * Object for requesting error handler for current Coordinator.
     */
    override val errorHandler: ErrorHandler by inject()

    // Created lazily on first use, with this fragment as its owner.
    protected open val coordinator: BaseCoordinator by lazy { BaseCoordinator(this) }

    protected open val launcher: CoroutineLauncher by lazy {
        DefaultCoroutineLauncher(lifecycleScope) {
            with(coordinator) { onAction(it.toAction()) }
        }
    }

    // The job runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
    // destroyed, not when its view is.
    protected fun launch(block: suspend CoroutineScope.() -> Unit): Job = launcher.launch(block = block)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation because requestFeature must be called before the window's content
        // is set; when dialog is null nothing happens.
        setWindowProperties()
        // The parent is not attached here; the dialog fragment places the returned root itself.
        binding = DataBindingUtil.inflate(inflater, contentLayoutID, container, false)
        configureDialog()
        return binding.root
    }

    protected open fun configureDialog() {}

    /**
     * Makes the dialog window background transparent and removes its title.
     */
    private fun setWindowProperties() {
        dialog?.apply {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        setBaseObservers()
        setObservers()
    }

    /**
     * Set an observers for data collection from ViewModel's.
     */
    protected open fun setObservers() {}

    /**
     * Base observers.
     */
    protected open fun setBaseObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel?.commandAction?.observe(viewLifecycleOwner) { action ->
            coordinator.onAction(action)
        }
    }

    // Returns null while the fragment is not attached.
    override fun requestContext(): Context? = context
}
