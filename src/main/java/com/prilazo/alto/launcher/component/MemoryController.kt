/*
 * Keeps values of any type in an in-memory map keyed by string, where put replaces any earlier
 * value and get returns null for absent keys.
 */
package com.prilazo.alto.launcher.component

import java.util.HashMap

class MemoryController {

    private var memory: HashMap<String, Any> = hashMapOf()

    fun put(key: String, value: Any) {
        memory[key] = value
    }

    fun get(key: String): Any? {
        return memory[key]
    }

    companion object {
        const val KEY_AIR_SCREEN = "key_air_screen"
        const val KEY_BOOST = "key_boost"
    }
}
