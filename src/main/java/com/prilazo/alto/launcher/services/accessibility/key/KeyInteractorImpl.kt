/*
 * Checks key events against a configurable key map and carries out mapped keys on a background
 * coroutine. onKeyEvent first runs the F5 counter in handleSpecificKeys. On a key-up it then asks
 * KeyConfiguration for a match on key code and meta state. A match is launched on this object's IO
 * scope. Code events are injected again as a down/up pair through Instrumentation, and FeatureKey
 * events go to an empty handler. The F5 counter is the only state kept between calls.
 */
package com.prilazo.alto.launcher.services.accessibility.key

import android.app.Instrumentation
import android.view.KeyEvent
import com.prilazo.alto.launcher.services.accessibility.key.configuration.KeyConfiguration
import com.prilazo.alto.launcher.services.accessibility.key.configuration.event.KeyInteractEvent
import com.jalvivio.domain.coroutine.CoroutineLauncher
import com.jalvivio.domain.coroutine.impl.DefaultCoroutineLauncher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class KeyInteractorImpl(
    private val keyConfiguration: KeyConfiguration
) : KeyEventInteractor, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    private var job: CompletableJob = Job()

    private val launcher: CoroutineLauncher by lazy {
        DefaultCoroutineLauncher(this)
    }

    private var settingsCounter = 0

    companion object {
        private const val COUNT_SETTINGS = 12
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        // Begins with the F5 decision; a key-up with a configured binding then forces true, even
        // on the one release the counter would let through.
        var interrupt: Boolean = handleSpecificKeys(event)
        if (event.action == KeyEvent.ACTION_UP) {
            keyConfiguration.getKeyEvent(event.keyCode, event.metaState)?.let { keyEventPressed ->
                onKeyUp(keyEventPressed)
                interrupt = true
            }
        }

        return interrupt
    }

    private fun onKeyUp(event: KeyInteractEvent) {
        launcher.launch {
            when (event) {
                is KeyInteractEvent.FeatureKey -> onKeyUp(event)
                is KeyInteractEvent.Code -> {
                    // sendKeyDownUpSync blocks until the injected keys are delivered, which is why
                    // it runs inside the IO coroutine rather than on the caller's thread.
                    Instrumentation().sendKeyDownUpSync(event.keyCode)
                }
            }
        }
    }

    // Feature keys are not handled yet.
    private fun onKeyUp(event: KeyInteractEvent.FeatureKey){
    }

    // Swallows F5 presses until it has been released COUNT_SETTINGS times in a row.
    private fun handleSpecificKeys(event: KeyEvent): Boolean
    {
        var interrupt: Boolean = false
        when (event.keyCode) {
            KeyEvent.KEYCODE_F5 -> {
                // Trace: every F5 down returns true. Releases 1 through 11 return true, and the
                // 12th returns false and passes through. The counter is not reset at 12, so
                // releases 13 and on are swallowed again until another key comes.
                interrupt = when {
                    event.action == KeyEvent.ACTION_UP -> {
                        settingsCounter++
                        settingsCounter != COUNT_SETTINGS
                    }
                    else -> true
                }
            }
            else -> {
                // Any non-F5 event resets the count, down events included, so presses must be back
                // to back.
                settingsCounter = 0
            }
        }
        return interrupt
    }
}
