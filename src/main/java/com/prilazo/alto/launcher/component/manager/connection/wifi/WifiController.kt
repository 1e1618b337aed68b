/*
 * Wraps WifiUtils to scan for networks and connect to one, reporting results through callbacks and
 * short toasts.
 */
package com.prilazo.alto.launcher.component.manager.connection.wifi

import android.content.Context
import android.net.wifi.ScanResult
import android.widget.Toast
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener

class WifiController(private val context: Context) {

    private val wifi = WifiUtils.withContext(context)

    fun onStartScanning(onResult: (List<ScanResult>) -> Unit) {
        wifi.scanWifi { wifiList ->
            onResult(wifiList)
        }.start()
    }

    fun onConnect(ssid: String, password: String, onConnected: () -> Unit) {
        wifi.connectWith(ssid, password)
            .setTimeout(40000)
            .onConnectionResult(object : ConnectionSuccessListener {
                override fun success() {
                    // The caller's callback runs before the success toast is shown.
                    onConnected()
                    Toast.makeText(context, "SUCCESS!", Toast.LENGTH_SHORT).show()
                }

                // On failure only a toast naming the error code appears; onConnected is never
                // called, so the caller gets no failure callback.
                override fun failed(errorCode: ConnectionErrorCode) {
                    Toast.makeText(context, "Something wrong!" + errorCode, Toast.LENGTH_SHORT)
                        .show()
                }
            })
            .start()
    }
}
