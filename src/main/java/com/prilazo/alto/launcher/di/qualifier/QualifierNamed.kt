/*
 * Groups string constants that act as names for the five device-reading providers, so each can be
 * picked out by a fixed key.
 */
package com.prilazo.alto.launcher.di.qualifier

object QualifierNamed {
    const val providerCPU = "provider_cpu"
    /**
     * The value has a cpu prefix that the constant's name lacks, so lookups must use this constant
     * rather than a string built from the name.
     */
    const val providerTemperature = "provider_cpu_temperature"
    const val providerMemory = "provider_memory"
    const val providerInternal = "provider_storage_internal"
    const val providerSystem = "provider_storage_system"
}
