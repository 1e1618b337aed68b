/*
 * Holds the current token; TokenInterceptor skips a blank one.
 */
package com.prilazo.network.provider

interface TokenProvider {
    val token: String
    fun saveToken(token: String?)
}
