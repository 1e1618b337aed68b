package com.prilazo.alto.launcher.domain.entities.profile

/**
 * Contains all information for a profileConfiguration.
 */
data class ProfileConfiguration(
        // The interval between sending a heartbeat to the server.
        val heartbeatInterval: Long = 0L,

        // The interval between sending a snapshot to the server.
        val snapshotInterval: Long = 0L
)
