// Stand-in for the device's firmware service (com.prilazo.alto.service/.core.FirmwareService), a
// separate application on the device that the launcher binds by component name
// (component/service/ServiceConnectionBinder) and sends bundles whose "action" is CheckUpdates,
// Install (with "file_path"), Heartbeat, OTACheckUpdates or OTAInstallUpdates. It answers from the
// settings a person writes in a properties file (system property alto.firmware.settings, else
// $ALTO_FIRMWARE_SETTINGS, else stubs/firmware-service.properties): firmware.available and
// ota.available (the version it finds, empty for none), firmware.install.result and
// ota.install.result (what an install ends with). It tells the person as the device's service
// does, with a toast, and records every request with its answer in
// $ALTO_DEVICE_STATE/firmware-service.log (default /tmp/alto-device).
package com.prilazo.alto.service.core

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.widget.Toast
import java.io.File
import java.util.Properties

class FirmwareService : Service() {

    private val messenger by lazy { Messenger(Handler(Looper.getMainLooper()) { receive(it) }) }

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    private fun receive(message: Message): Boolean {
        val bundle = message.obj as? Bundle ?: return false
        val action = bundle.getString("action")?.substringAfterLast('.') ?: return false
        val settings = Properties().apply { settingsFile().takeIf { it.isFile }?.reader()?.use { load(it) } }
        fun setting(key: String) = settings.getProperty(key, "").trim()
        val answer = when (action) {
            "CheckUpdates" -> setting("firmware.available").ifEmpty { null }
                ?.let { "Firmware $it available, install: ${setting("firmware.install.result")}" }
                ?: "No firmware update available"
            "Install" -> "Firmware install from ${bundle.getString("file_path")}: ${setting("firmware.install.result")}"
            "OTACheckUpdates" -> setting("ota.available").ifEmpty { null }?.let { "Upgrade $it available" }
                ?: "No upgrade available"
            "OTAInstallUpdates" -> setting("ota.available").ifEmpty { null }
                ?.let { "Upgrade $it install: ${setting("ota.install.result")}" } ?: "No upgrade to install"
            else -> null
        }
        val state = File(System.getenv("ALTO_DEVICE_STATE") ?: "/tmp/alto-device").apply { mkdirs() }
        val request = listOfNotNull(action, bundle.getString("file_path")).joinToString(" ")
        File(state, "firmware-service.log").appendText("$request -> ${answer ?: "ok"}\n")
        answer?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        return true
    }

    private fun settingsFile() = File(
        System.getProperty("alto.firmware.settings") ?: System.getenv("ALTO_FIRMWARE_SETTINGS")
        ?: "stubs/firmware-service.properties"
    )
}
