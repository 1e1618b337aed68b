/*
 * Untyped in-memory key-value map: get returns null for absent keys, and callers must cast the
 * values themselves.
 */
package com.prilazo.utils.memory

class MemoryController {

    private var memory = HashMap<String, Any>()

    fun put(key: String, value: Any) {
        memory[key] = value
    }

    fun get(key: String): Any? {
        return memory[key]
    }

    companion object {
        const val KEY_BOOST = "key_boost"
    }
}
