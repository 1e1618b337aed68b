package com.prilazo.network.socket.utils

import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import javax.net.ssl.X509TrustManager

/**
 * Accepts every certificate and host name; used only for servers set to ignore SSL.
 */
class AltoIoTrustManager : X509TrustManager, HostnameVerifier {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) = Unit
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) = Unit
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    override fun verify(hostname: String?, session: SSLSession?): Boolean = true
}
