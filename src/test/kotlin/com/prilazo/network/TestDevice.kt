package com.prilazo.network

import com.prilazo.net.components.ConnectionManager
import com.prilazo.net.entities.NetworkModel
import com.prilazo.network.provider.DeviceInfoProvider
import com.prilazo.network.provider.TokenProvider
import com.prilazo.network.provider.UrlProvider
import com.prilazo.utils.provider.UUIDProvider
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.mockwebserver.MockWebServer

/** The device's token, uuid and server as the network layer reads them, pointed at a test's own server. */
class TestDeviceStore(private val server: MockWebServer, override var token: String = "") :
    TokenProvider, UUIDProvider, UrlProvider {
    override fun saveToken(token: String?) { this.token = token.orEmpty() }
    override fun getUUID() = MAC
    override val baseUrl get() = server.url("/").toString()
    override fun ignoreSSL() = false

    companion object {
        const val MAC = "aa:bb:cc:dd:ee:ff"
    }
}

/** The device the network layer describes in its User-Agent. */
object TestDeviceInfo : DeviceInfoProvider {
    override val versionName = "1.0"
    override val versionCode = 1
    override val manufacturer = "Acme"
    override val model = "X1"
    override val systemVersion = "15"
    override val deviceType = "TV"
    override val isTV = true
    override val device = "x1"
}

/** A device without a network, as the view models' connection manager reports it. */
object NoNetwork : ConnectionManager {
    override val currentNetwork: NetworkModel? = null
    override val network = MutableStateFlow<NetworkModel?>(null)
    override var isConnected = false
    override suspend fun listen(action: suspend (Boolean) -> Unit) = Unit
    override fun registerNetworkCallback() = Unit
    override fun unregisterNetworkCallback() = Unit
    override fun requestUpdate() = Unit
}
