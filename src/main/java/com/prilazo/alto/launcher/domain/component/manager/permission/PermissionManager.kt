package com.prilazo.alto.launcher.domain.component.manager.permission

import com.prilazo.alto.launcher.domain.component.manager.Manager
import com.prilazo.alto.launcher.domain.entities.application.ApplicationInfo

/**
 * All grants suspend, so they must run in a coroutine. The permission or service is passed as a
 * plain string and is not checked here.
 */
interface PermissionManager : Manager {

    /**
     * Grant list of permission for input application information.
     * */
    suspend fun grantAccess(applicationInfo: ApplicationInfo, permission: String)

    /**
     * Give to LauncherApplications all permission that input application request inside AndroidManifest.
     * */
    suspend fun grantAllAccess(applicationInfo: ApplicationInfo)

    /**
     * Add input string to enabled accessibility service list.
     * */
    suspend fun grantAccessibilityService(accessibilityService: String)
}
