package com.prilazo.alto.launcher.component.manager.permission

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import com.components.logger.ext.log
import com.components.terminal.Terminal
import com.components.terminal.entity.Command
import com.prilazo.alto.launcher.domain.component.manager.applications.ApplicationFetcher
import com.prilazo.alto.launcher.domain.component.manager.permission.PermissionManager
import com.prilazo.alto.launcher.domain.entities.application.ApplicationInfo
import com.prilazo.alto.launcher.services.accessibility.KeyAccessibilityService
import com.jalvivio.domain.coroutine.CoroutineLauncher
import com.jalvivio.domain.coroutine.impl.DefaultCoroutineLauncher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Grants run as root `pm grant` calls; a permission the system refuses (not a runtime one) is
 * only logged.
 */
class PrilazoPermissionManager(
    private val context: Context,
    private val applicationFetcher: ApplicationFetcher,
    private val terminal: Terminal
) : PermissionManager, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    private val job = Job()
    private val launcher: CoroutineLauncher by lazy { DefaultCoroutineLauncher(this) }

    /**
     * Enables the key service at start.
     */
    fun init() {
        launcher.launch {
            grantAccessibilityService(
                ComponentName(context, KeyAccessibilityService::class.java).flattenToString()
            )
        }
    }

    /**
     * Grants the suite's applications everything they request.
     */
    suspend fun grantDalravexAccess() {
        applicationFetcher.fetchPrilazoApplications().forEach { grantAllAccess(it) }
    }

    override suspend fun grantAccess(applicationInfo: ApplicationInfo, permission: String) {
        terminal.execute(Command.Raw("pm grant ${applicationInfo.packageID} $permission")).onFailure {
            log("grant $permission to ${applicationInfo.packageID} failed: $it")
        }
    }

    override suspend fun grantAllAccess(applicationInfo: ApplicationInfo) {
        context.packageManager
            .getPackageInfo(applicationInfo.packageID, PackageManager.GET_PERMISSIONS)
            .requestedPermissions
            ?.forEach { grantAccess(applicationInfo, it) }
    }

    override suspend fun grantAccessibilityService(accessibilityService: String) {
        val resolver = context.contentResolver
        val enabled = Settings.Secure.getString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            .orEmpty()
        if (accessibilityService !in enabled.split(':')) {
            val services = if (enabled.isEmpty()) accessibilityService else "$enabled:$accessibilityService"
            Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, services)
        }
        Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
    }
}
