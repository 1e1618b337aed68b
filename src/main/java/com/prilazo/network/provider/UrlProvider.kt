/*
 * Gives the base URL that HostSelectionInterceptor reads on every request.
 */
package com.prilazo.network.provider

interface UrlProvider {
    val baseUrl: String
    fun ignoreSSL(): Boolean
}
