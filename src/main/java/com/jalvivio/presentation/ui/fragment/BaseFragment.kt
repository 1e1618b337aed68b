package com.jalvivio.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.jalvivio.domain.coroutine.CoroutineLauncher
import com.jalvivio.domain.coroutine.impl.DefaultCoroutineLauncher
import com.jalvivio.domain.logger.Logger
import com.jalvivio.presentation.component.controller.BaseViewModel
import com.jalvivio.presentation.component.error.ErrorHandler
import com.jalvivio.presentation.component.router.NavComponentRouter
import com.jalvivio.presentation.component.router.Router
import com.jalvivio.presentation.extension.toAction
import com.jalvivio.presentation.ui.coordinator.BaseCoordinator
import com.jalvivio.presentation.ui.coordinator.CoordinatorOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject

abstract class BaseFragment<T : ViewDataBinding>(
    @LayoutRes private val contentLayoutID: Int,
) : Fragment(), CoordinatorOwner {

    protected lateinit var binding: T
        private set
    protected open val viewModel: BaseViewModel? = null

    /**
     * Lazy because the fragment must sit in a navigation host before its controller can be found.
     */
    override val router: Router by lazy {
        NavComponentRouter(navController = NavHostFragment.findNavController(this), logger = logger)
    }
    override val logger: Logger by inject()
    override val errorHandler: ErrorHandler by inject()
    protected open val coordinator: BaseCoordinator by lazy { BaseCoordinator(this) }

    /**
     * Failures of launched blocks become failure actions for the coordinator.
     */
    protected open val launcher: CoroutineLauncher by lazy {
        DefaultCoroutineLauncher(scope = lifecycleScope) { coordinator.onAction(it.toAction()) }
    }

    protected fun launch(block: suspend CoroutineScope.() -> Unit): Job = launcher.launch(block = block)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, contentLayoutID, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setBaseObservers()
        setObservers()
    }

    protected open fun setObservers() = Unit

    protected open fun setBaseObservers() {
        viewModel?.commandAction?.observe(viewLifecycleOwner, coordinator::onAction)
    }

    override fun requestContext(): Context? = context
}
