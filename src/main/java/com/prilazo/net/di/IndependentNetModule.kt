/*
 * Koin module that keeps one shared instance each of ConnectionInfo and ConnectionManagerImpl.
 */
package com.prilazo.net.di

import com.prilazo.net.components.ConnectionInfo
import com.prilazo.net.components.ConnectionManager
import com.prilazo.net.components.ConnectionManagerImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val independentNetModule = module {
    singleOf(::ConnectionInfo)
    // The bind makes a request for the ConnectionManager type return this same instance.
    singleOf(::ConnectionManagerImpl) {
        bind<ConnectionManager>()
    }
}
