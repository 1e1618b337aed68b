package com.prilazo.alto.launcher.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jalvivio.presentation.ui.activity.BaseActivity
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.component.receiver.DispatcherReceiver
import com.prilazo.alto.launcher.databinding.ActivityMainBinding
import com.prilazo.alto.launcher.ui.main.keyevent.DefaultKeyEventDispatcher
import com.prilazo.alto.launcher.ui.main.keyevent.KeyEventDispatcher
import com.prilazo.alto.launcher.ui.main.keyevent.KeyEventProvider
import com.prilazo.utils.applications.AppActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The launcher's one activity (HOME): its screens are the destinations of nav_main. */
class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main), KeyEventProvider {

    override val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.mainHostNavFragment) as NavHostFragment).navController
    }

    override val viewModel: MainViewModel by viewModel()

    private val dispatcherReceiver: DispatcherReceiver by inject()

    private val keyEventDispatcher = DefaultKeyEventDispatcher()

    override fun getKeyEventDispatcher(): KeyEventDispatcher = keyEventDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatcherReceiver.addListener(viewModel)
        stopServiceIfAsked(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        stopServiceIfAsked(intent)
    }

    /** Home brought back for an unregistered device carries the service_stop extra. */
    private fun stopServiceIfAsked(intent: Intent?) {
        if (intent?.hasExtra(AppActivity.SERVICE_STOP_ACTION) == true) viewModel.serviceController.stopService()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            keyEventDispatcher.listeners.toList().forEach { it.onKeyPressed(event.keyCode, event) }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        dispatcherReceiver.removeListener(viewModel)
        super.onDestroy()
    }
}
