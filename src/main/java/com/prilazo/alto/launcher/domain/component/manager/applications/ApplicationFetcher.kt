/*
 * Declares lookups that return ApplicationInfo records, either one by package name or a whole
 * list.
 */
package com.prilazo.alto.launcher.domain.component.manager.applications

import com.prilazo.alto.launcher.domain.entities.application.ApplicationInfo

interface ApplicationFetcher {

    /**
     * The nullable return lets an implementation report that no application matches.
     */
    fun fetchApplication(packageName: String): ApplicationInfo?
    fun fetchPrilazoApplications(): List<ApplicationInfo>
}
