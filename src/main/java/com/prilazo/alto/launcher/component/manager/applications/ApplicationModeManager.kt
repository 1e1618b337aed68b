/*
 * Runs a repeating auto-launch for the current application mode and reports which activity to open
 * through activityExecuted. startAutoLaunch records the mode and builds a CoroutineTimerTask whose
 * action is startApplication. That method maps the mode to an AppActivity plus extras from
 * ExtraBuilder, and posts the pair unless the mode is Default or lacks its data. The mode is kept
 * after stopAutoLaunch, so resume can restart the timer for it.
 */
package com.prilazo.alto.launcher.component.manager.applications

import com.prilazo.alto.launcher.domain.entities.application.ApplicationType
import com.prilazo.utils.applications.AppActivity
import com.prilazo.utils.applications.ExtraBuilder
import com.prilazo.utils.timer.CoroutineTimerTask
import com.jalvivio.presentation.component.lifecycle.SingleLiveEvent
import kotlin.time.Duration.Companion.seconds

class ApplicationModeManager(
    private val extraBuilder: ExtraBuilder
) {
    private var timer: CoroutineTimerTask? = null

    val activityExecuted = SingleLiveEvent<Pair<AppActivity, Map<String, Any>>>()

    var type: ApplicationType = ApplicationType.Default

    fun startAutoLaunch(type: ApplicationType = ApplicationType.Default) {
        // Stops any running timer first, so two tasks never fire startApplication side by side.
        timer?.stopWorker()

        this.type = type

        // DELAY of 5 is passed as both the first delay and the repeat interval, each as 5 seconds.
        timer = CoroutineTimerTask(
            delay = DELAY.seconds,
            repeat = DELAY.seconds,
            action = ::startApplication
        ).apply {
            startWorker()
        }
    }

    fun resume() {
        // Default has nothing to launch, so the timer is restarted only for another mode.
        if (type !is ApplicationType.Default)
            startAutoLaunch(type)
    }

    fun stopAutoLaunch() {
        timer?.stopWorker()
        timer = null
    }

    private fun startApplication() {
        // Copying type into a local lets the branches smart-cast it, since the property is a
        // mutable var.
        val result: Pair<AppActivity, Map<String, Any>>? = when (val applicationType = type) {
            is ApplicationType.Signage -> {
                AppActivity.Signage to extraBuilder.getSignageExtra(
                    applicationType.url,
                    applicationType.blocker
                )
            }
            is ApplicationType.BrowserIPTV -> {
                AppActivity.Signage to extraBuilder.getSignageExtra(
                    url = applicationType.url,
                    playerTop = applicationType.isPlayerTop
                )
            }
            is ApplicationType.PatientExperience -> {
                // A null entity makes the result null, so nothing is posted for this tick.
                applicationType.entity?.run {
                    AppActivity.PatientExperience to extraBuilder.getPatientExtra(
                        url,
                        type,
                        audioInput,
                        audioInputCode,
                        audioOutput,
                        videoPlayer,
                        codecBitrateLimit
                    )
                }
            }
            ApplicationType.IPTV -> AppActivity.Iptv to emptyMap()
            ApplicationType.Default -> null
            else -> AppActivity.Standalone to emptyMap()
        }

        if (result != null)
            activityExecuted.postValue(result)
    }

    companion object {
        const val DELAY = 5
    }
}
