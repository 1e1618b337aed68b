/*
 * Holds the power state only in memory, starting as false on each new instance.
 */
package com.prilazo.alto.launcher.data.local.source.power

class PowerLocalSourceImpl : PowerLocalSource {

    override var powerState = false

}
