/*
 * Reports the device's OpenGL ES version as a Health.Danger value, falling back to the localized
 * "unknown" string when the activity service is missing, the read throws or the version is empty.
 */
package com.health.monitor.core

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.getSystemService
import com.jalvivio.domain.logger.Logger
import com.components.logger.ext.log
import com.health.monitor.R
import com.health.monitor.entities.core.Health

class DangerManager(private val context: Context) : HealthManager {
    override val healthName = "Danger Health"
    private val activityManager by lazy { context.getSystemService<ActivityManager>() }

    override fun getInformation(): Health {
        return Health.Danger(openGLES.orEmpty().ifEmpty { context.getString(R.string.unknown) })
    }

    private val openGLES: String?
        get() = runCatching {
            activityManager?.deviceConfigurationInfo?.glEsVersion
        }.onFailure {
            log(it.message, Logger.Level.Error, it)
        }.getOrNull()
}
