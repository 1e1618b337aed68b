/*
 * Describes switching power on and off through two argument-free calls.
 */
package com.prilazo.alto.launcher.domain.component.manager.power

import com.prilazo.alto.launcher.domain.component.manager.Manager

interface PowerManager : Manager {

    fun on()

    fun off()
}
