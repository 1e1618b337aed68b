/*
 * Triggers initialization of the Koin-injected permission manager at construction time, so Koin
 * must already be started before this class is created.
 */
package com.prilazo.alto.launcher.component.initialization.autostarter

import android.content.Context
import com.prilazo.alto.launcher.component.manager.permission.PrilazoPermissionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AutoStarterDependency(context: Context) : KoinComponent {

  private val permissionManager: PrilazoPermissionManager by inject()

  init {
    permissionManager.init()
  }
}
