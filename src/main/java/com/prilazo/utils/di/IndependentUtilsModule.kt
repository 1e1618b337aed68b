/*
 * Registers five utility classes as Koin singletons, each built once through its constructor with
 * any parameters resolved from the container.
 */
package com.prilazo.utils.di

import com.prilazo.utils.applications.ActivitiesManager
import com.prilazo.utils.applications.ExtraBuilder
import com.prilazo.utils.applications.ProcessKillerManager
import com.prilazo.utils.system.NTPSystemApi
import com.prilazo.utils.system.SystemAPI
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * These definitions resolve only after this module is loaded into a started Koin application.
 */
val independentUtilsModule = module {

    singleOf(::ProcessKillerManager)

    singleOf(::ActivitiesManager)
    singleOf(::ExtraBuilder)

    singleOf(::SystemAPI)
    singleOf(::NTPSystemApi)

}
