/*
 * Callback interface through which a listener receives each new value of type T.
 */
package com.prilazo.alto.launcher.data.component

internal interface Subscriber<T> {
    fun onValueChanged(value: T)
}
