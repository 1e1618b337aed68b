/*
 * Callback contract that receives each new value of type T.
 */
package com.dalravex.storage.common

interface Subscriber<T> {
    fun onValueChanged(value: T)
}
