package com.prilazo.alto.launcher

import android.app.Application
import com.components.logger.LoggerDependency
import com.prilazo.alto.launcher.component.initialization.autostarter.AutoStarterDependency
import com.prilazo.alto.launcher.component.initialization.koin.KoinDependency
import com.prilazo.alto.launcher.component.initialization.lifecycle.LifecycleDependency

/** The launcher's process: Firebase and Koin first (KoinDependency), then what injects from it. */
class AltoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        KoinDependency(this)
        LoggerDependency(this)
        LifecycleDependency(this)
        AutoStarterDependency(this)
    }
}
