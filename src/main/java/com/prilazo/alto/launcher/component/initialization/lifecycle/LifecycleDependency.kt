/*
 * Hooks locale handling and lifecycle callbacks into the Application once Koin is running: the
 * locale manager is initialized first, then activity and component callbacks are registered.
 */
package com.prilazo.alto.launcher.component.initialization.lifecycle

import android.app.Application
import android.content.Context
import com.prilazo.alto.launcher.component.lifecycle.ActivityLifecycleCallback
import com.prilazo.alto.launcher.component.lifecycle.ApplicationCallbacks
import com.prilazo.alto.launcher.component.locale.LocaleManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LifecycleDependency(context: Context) : KoinComponent {

  private val localeManager by inject<LocaleManager>()
  private val activityLifecycleCallback by inject<ActivityLifecycleCallback>()
  private val applicationCallbacks by inject<ApplicationCallbacks>()

  init {
    // Any other Context is ignored, and because inject is lazy, the three dependencies are
    // resolved only on this branch.
    if (context is Application) {
      localeManager.init(context)
      context.registerActivityLifecycleCallbacks(activityLifecycleCallback)
      context.registerComponentCallbacks(applicationCallbacks)
    }
  }
}
