/*
 * Sets the system user_rotation setting by mapping the profile orientation to a Surface rotation
 * constant and running a shell command through the inherited runtime, on the dispatcher that
 * getDispatcher supplies.
 */
package com.prilazo.main.core.system

import android.view.Surface
import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity
import com.prilazo.main.core.BaseCoreAction
import com.components.logger.ext.log
import kotlinx.coroutines.withContext

class ChangeOrientationAction(
    private val orientation: SystemSettingsEntity.Orientation
) : BaseCoreAction<Boolean>() {

    private val command = "settings put system user_rotation"

    override suspend fun invoke(): Boolean = withContext(getDispatcher()) {
        try {
            // There is no else branch, so every Orientation value needs its own case here.
            val orientationValue =
                when (orientation) {
                    SystemSettingsEntity.Orientation.PORTRAIT -> Surface.ROTATION_270
                    SystemSettingsEntity.Orientation.LANDSCAPE -> Surface.ROTATION_0
                    SystemSettingsEntity.Orientation.PORTRAIT_REVERSE -> Surface.ROTATION_90
                    SystemSettingsEntity.Orientation.LANDSCAPE_REVERSE -> Surface.ROTATION_180
                }
            log("Orientation $orientationValue")

            // waitFor's exit code is not checked, so true only means nothing threw.
            runtime.exec("$command $orientationValue").waitFor()
            true
        } catch (_: Exception) {
            false
        }
    }
}
