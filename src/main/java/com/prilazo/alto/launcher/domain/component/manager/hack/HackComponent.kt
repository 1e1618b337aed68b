package com.prilazo.alto.launcher.domain.component.manager.hack

import com.prilazo.alto.launcher.domain.component.manager.Manager

/**
 * Interface for hack component
 * */
interface HackComponent : Manager {
    /**
     * Boost volume and remove the safe volume restriction.
     *
     * @param volume: Volume level to set
     * */
    suspend fun boostVolume(volume: Int)

    /**
     * Change the mac address of wifi interface label.
     *
     * @param macAddress: Max 17 chars
     * */
    suspend operator fun invoke(macAddress: String)
}
