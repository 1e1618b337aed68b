/*
 * Declares one shared ConnectorHandler built from SerialManager, KeyConnector and the graph's
 * Json.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.component.connector.ConnectorHandler
import com.prilazo.alto.launcher.component.connector.key.KeyConnector
import com.prilazo.alto.launcher.component.connector.serial.SerialManager
import kotlinx.serialization.json.Json
import org.koin.core.module.Module

internal val ConnectorHandlerDefinition: Module.() -> Unit = {
    single {
        // If any of these three has no definition, get throws when the handler is first requested
        // rather than when the module loads.
        ConnectorHandler(
            serialManager = get<SerialManager>(),
            keyConnector = get<KeyConnector>(),
            json = get<Json>()
        )
    }
}
