/*
 * Normalizes the device's stored base URL for the network layer and passes through the device's
 * ignore-SSL flag.
 */
package com.prilazo.alto.launcher.component.remote.url

import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.network.provider.UrlProvider

class BaseUrlProvider(
    private val device : DeviceLocalSource
) : UrlProvider {
    override val baseUrl: String
        get() {
            val raw = device.baseURL.trim()
            val withScheme = if (raw.startsWith("http://") || raw.startsWith("https://")) raw
            else "https://$raw"

            return if (withScheme.endsWith("/")) withScheme else "$withScheme/"
        }


    override fun ignoreSSL(): Boolean = device.ignoreSSL

}
