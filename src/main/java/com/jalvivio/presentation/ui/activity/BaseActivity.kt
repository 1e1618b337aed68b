/*
 * A base activity that inflates a data-binding layout, styles the system bars and forwards
 * CommandActions to a BaseCoordinator. The actions come from an optional view model's
 * commandAction stream and from the coroutine launcher's callback. The activity acts as the
 * CoordinatorOwner, supplying the router, logger, error handler and context. Subclasses provide
 * the layout id and navController, and may override the view model and the observer and insets
 * hooks.
 */
package com.jalvivio.presentation.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.jalvivio.domain.logger.Logger
import com.jalvivio.presentation.R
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

/**
 * The binding is available only after onCreate has run setContentView; reading it earlier throws
 * an UninitializedPropertyAccessException.
 */
abstract class BaseActivity<T : ViewDataBinding>(@LayoutRes private val contentLayoutID: Int) : AppCompatActivity(), CoordinatorOwner {
    protected abstract val navController: NavController
    protected lateinit var binding: T
        private set

    protected open val viewModel: BaseViewModel? = null

    /**
     * The launcher's callback value is turned into an action through toAction and sent to the
     * coordinator. The launcher is lazy, so it is created on the first launch call.
     */
    protected open val launcher: CoroutineLauncher by lazy { DefaultCoroutineLauncher(lifecycleScope) { coordinator.onAction(it.toAction()) } }

    /**
     * The router is lazy because navController is abstract and set up by the subclass. Building
     * the router eagerly in the constructor would read navController before the subclass is ready.
     */
    override val router: Router by lazy { NavComponentRouter(navController, logger) }

    override val logger: Logger by inject()

    override val errorHandler: ErrorHandler by inject()

    override fun requestContext(): Context = this

    /**
     * The coordinator is given this activity as its owner, so it gets the router, error handler
     * and context defined above.
     */
    protected open val coordinator by lazy { BaseCoordinator(this) }

    protected fun launch(block: suspend CoroutineScope.() -> Unit): Job = launcher.launch(block = block)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating the binding comes first. Setting its lifecycleOwner lets LiveData bound in the
        // layout update with this activity's lifecycle.
        binding = DataBindingUtil.setContentView(this, contentLayoutID)
        binding.lifecycleOwner = this
        changeSystemUI()
        // The base observers are attached before the subclass's own observers. Insets are applied
        // last, after the system-bar setup.
        setBaseObservers()
        setObservers()
        applyInsetters()
    }

    protected open fun applyInsetters() {}

    protected open fun setObservers() {}

    protected open fun setBaseObservers() {
        viewModel?.apply {
            // If there is no view model or no commandAction stream, nothing is observed. Otherwise
            // every emitted action reaches coordinator.onAction while the activity is at least
            // started.
            commandAction?.observe(this@BaseActivity, coordinator::onAction)
        }
    }

    /**
     * With the defaults, isFullScreen is false, so setDecorFitsSystemWindows gets true and the
     * content stays inside the system bars.
     */
    @Suppress("SameParameterValue")
    protected fun changeSystemUI(
        @ColorRes colorStatusBar: Int = R.color.colorStatusBar,
        @ColorRes navBarColor: Int = R.color.colorNavigationBar,
        isFullScreen: Boolean = false
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, !isFullScreen)

        window.statusBarColor = ContextCompat.getColor(this, colorStatusBar)
        window.navigationBarColor = ContextCompat.getColor(this, navBarColor)
    }
}
