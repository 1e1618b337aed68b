package com.prilazo.network.interceptors

import com.prilazo.network.provider.UrlProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HostSelectionInterceptorTest {

    private val server = MockWebServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    private fun client(baseUrl: String) = OkHttpClient.Builder()
        .addInterceptor(HostSelectionInterceptor(object : UrlProvider {
            override val baseUrl = baseUrl
            override fun ignoreSSL() = false
        }))
        .build()

    @Test
    fun dynamicUrlRequestGoesToTheBaseUrlServerWithoutTheMarker() {
        server.enqueue(MockResponse().setBody("ok"))
        val request = Request.Builder()
            .url("https://server.invalid/api/adb-keys?x=1")
            .header("DYNAMIC_URL", "true")
            .build()

        client("http://${server.hostName}:${server.port}/").newCall(request).execute().use {
            assertEquals("ok", it.body!!.string())
        }

        val received = server.takeRequest()
        assertEquals("/api/adb-keys?x=1", received.path)
        assertNull(received.getHeader("DYNAMIC_URL"))
    }

    @Test
    fun requestWithoutTheMarkerKeepsItsHost() {
        server.enqueue(MockResponse().setBody("plain"))
        val request = Request.Builder().url(server.url("/api/app-profile")).build()

        client("http://server.invalid/").newCall(request).execute().use {
            assertEquals("plain", it.body!!.string())
        }
    }
}
