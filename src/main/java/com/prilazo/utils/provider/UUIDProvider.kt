/*
 * Hands out an identifier string; each implementation decides where it comes from.
 */
package com.prilazo.utils.provider

interface UUIDProvider {
    fun getUUID(): String
}
