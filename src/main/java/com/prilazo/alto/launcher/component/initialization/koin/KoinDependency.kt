/*
 * Bootstraps the app at construction: it sets the Crashlytics user ID to the device MAC address,
 * then starts Koin with the app module and launches AltoService. Firebase setup runs before Koin,
 * so it cannot use injection and builds its own helpers directly.
 */
package com.prilazo.alto.launcher.component.initialization.koin

import android.content.Context
import android.content.Intent
import com.prilazo.alto.launcher.BuildConfig
import com.prilazo.alto.launcher.di.getAppModule
import com.prilazo.alto.launcher.services.AltoService
import com.prilazo.alto.launcher.util.AndroidApiCompat
import com.prilazo.net.components.ConnectionInfo
import com.prilazo.utils.system.SystemAPI
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class KoinDependency(private val context: Context) {

  init {
    initFirebase()
    initializeKoin()
  }

  private fun initializeKoin() {
    startKoin {
      androidContext(context)
      // Koin logging is enabled only in debug builds, and then only at error level.
      if (BuildConfig.DEBUG) androidLogger(Level.ERROR)
      modules(getAppModule())

      // Called inside the startKoin block after modules(), so the module definitions are loaded
      // before the service is requested.
      initializeService()
    }
  }

  private fun initializeService() {
    context.startService(Intent(context, AltoService::class.java))
  }

  private fun initFirebase() {
    val crashlytics = Firebase.crashlytics
    crashlytics.setUserId(
      ConnectionInfo(AndroidApiCompat(SystemAPI(context))).getMACAddress()
    )
  }
}
