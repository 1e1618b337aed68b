/*
 * Wakes the screen or puts it to sleep through the platform PowerManager, then records the new
 * on/off state in the local power source, so the stored flag follows each call.
 */
package com.prilazo.alto.launcher.component.manager.power

import android.content.Context
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.prilazo.alto.launcher.data.local.source.power.PowerLocalSource
import com.prilazo.alto.launcher.domain.component.manager.power.PowerManager

class ActionPowerManager(
    context: Context,
    private val source: PowerLocalSource
) : PowerManager {
    /**
     * Null if the system service can't be obtained; on() and off() then skip the platform call but
     * still store the state.
     */
    private val powerManager = ContextCompat.getSystemService(context, android.os.PowerManager::class.java)

    override fun on() {
        powerManager?.wakeUp(SystemClock.uptimeMillis())
        source.setPowerState(true)
    }

    override fun off() {
        powerManager?.goToSleep(SystemClock.uptimeMillis())
        source.setPowerState(false)
    }
}
