/*
 * Declares a single power state flag that can be read and written.
 */
package com.prilazo.alto.launcher.data.local.source.power

interface PowerLocalSource {
    var powerState: Boolean
}
