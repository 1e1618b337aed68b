package com.prilazo.alto.launcher.host

import android.app.Activity
import android.app.AlarmManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.res.Resources
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.input.InputManagerGlobal
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.RecoverySystem
import java.io.File
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import android.view.InputEvent
import android.view.KeyEvent
import org.robolectric.shadows.ShadowInputManagerGlobal
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.UserHandle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowResources
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.shadows.ShadowWifiManager
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDevicePolicyManager

/**
 * Robolectric answers bindService and the four-argument bindServiceAsUser from its registered
 * services, not the variant with a Handler that SystemApiCompat calls; this routes it there too.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class ShadowBindServiceAsUser : ShadowContextImpl() {

    @Implementation
    protected fun bindServiceAsUser(
        service: Intent, connection: ServiceConnection, flags: Int, handler: Handler, user: UserHandle
    ): Boolean = bindServiceAsUser(service, connection, flags, user)
}

/**
 * As on the device, only the device owner may reboot it (Robolectric lets any caller); the
 * launcher that is not one then takes its root reboot command, the device stand-in's.
 */
@Implements(DevicePolicyManager::class)
class ShadowDeviceOwnerReboot : ShadowDevicePolicyManager() {

    @Implementation
    protected fun reboot(admin: ComponentName) {
        if (!isDeviceOwnerApp(admin.packageName)) throw SecurityException("$admin does not own the device")
    }
}

/**
 * Keys that the launcher injects (a remapped remote key replayed as its target) reach the screen
 * in front, as the system's input would deliver them.
 */
@Implements(value = InputManagerGlobal::class, isInAndroidSdk = false, minSdk = 34)
class ShadowInjectedInput : ShadowInputManagerGlobal() {

    @Implementation
    protected fun injectInputEvent(event: InputEvent, mode: Int): Boolean {
        if (event is KeyEvent) Handler(Looper.getMainLooper()).post {
            println("-> injected $event")
            target?.dispatchKeyEvent(event)
        }
        return true
    }

    companion object {
        var target: Activity? = null
    }
}

/**
 * A TV has its network at boot: Android reports it to a callback as soon as it is registered while
 * it is up (Robolectric reports only later changes). The start's `network off|on` switch it.
 */
@Implements(ConnectivityManager::class)
class ShadowBootNetwork : ShadowConnectivityManager() {

    @Implementation
    override fun registerNetworkCallback(request: NetworkRequest, callback: NetworkCallback, handler: Handler?) {
        super.registerNetworkCallback(request, callback, handler)
        if (up) report(callback)
    }

    @Implementation
    override fun registerDefaultNetworkCallback(callback: NetworkCallback, handler: Handler?) {
        super.registerDefaultNetworkCallback(callback, handler)
        if (up) report(callback)
    }

    /** Tells [callback] of the active network: available with its capabilities while up, else lost. */
    fun report(callback: NetworkCallback) {
        val network = getActiveNetwork()
        if (up) {
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, getNetworkCapabilities(network))
        } else callback.onLost(network)
    }

    companion object {
        var up = true
    }
}

/**
 * A TV's configuration keeps views out of touch mode (config_defaultInTouchMode is false there);
 * a view asks it while not yet attached, as a spinner's list does when it opens at the selection.
 */
@Implements(Resources::class)
class ShadowTvResources : ShadowResources() {

    @RealObject
    private lateinit var resources: Resources

    @Implementation
    protected fun getBoolean(id: Int): Boolean =
        id != com.android.internal.R.bool.config_defaultInTouchMode && reflector(ResourcesReflector::class.java, resources).getBoolean(id)

    @ForType(Resources::class)
    interface ResourcesReflector {
        @Direct
        fun getBoolean(id: Int): Boolean
    }
}

/** A network enabled to connect becomes the device's Wi-Fi connection, as in range on a TV (Robolectric only records it). */
@Implements(WifiManager::class)
class ShadowWardWifi : ShadowWifiManager() {

    @Implementation
    override fun enableNetwork(netId: Int, attemptConnect: Boolean): Boolean =
        super.enableNetwork(netId, attemptConnect).also { if (it && attemptConnect) join(netId) }

    /** Connects the device to the saved network [netId]. */
    fun join(netId: Int) = setConnectionInfo(
        WifiInfo.Builder().setNetworkId(netId).setSsid(getWifiConfiguration(netId).SSID.trim('"').toByteArray()).build()
    )
}

/** A file of the device's state folder, where the stand-ins record what the device was asked (as stubs/bin does). */
fun deviceState(name: String) = File(System.getenv("ALTO_DEVICE_STATE") ?: "/tmp/alto-device", name).apply { parentFile.mkdirs() }

/** The room's display on the USB serial port: each write to it is recorded in serial.log, in hex. */
@Implements(UsbDeviceConnection::class)
class ShadowDisplaySerial : ShadowUsbDeviceConnection() {

    @Implementation
    override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
        deviceState("serial.log").appendText(buffer.take(length).joinToString(" ", postfix = "\n") { "%02X".format(it) })
        return length
    }
}

/**
 * The device's recovery (Robolectric publishes no recovery service): a reboot into it, as a wipe
 * request, is recorded in calls.log; this machine is never touched.
 */
@Implements(RecoverySystem::class)
class ShadowRecovery {

    companion object {
        @JvmStatic
        @Implementation
        fun bootCommand(context: Context, vararg args: String?) {
            deviceState("calls.log").appendText("recovery ${args.filterNot { it.isNullOrEmpty() }.joinToString(" ")}\n")
        }
    }
}

/**
 * The device's clock, which the system sets for the launcher (it holds SET_TIME; Robolectric
 * ignores the call): each time asked for is recorded in calls.log, in the device's time zone.
 */
@Implements(AlarmManager::class)
class ShadowDeviceClock : ShadowAlarmManager() {

    @Implementation
    protected fun setTime(millis: Long) {
        deviceState("calls.log").appendText("clock ${Instant.ofEpochMilli(millis).atZone(TimeZone.getDefault().toZoneId()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)}\n")
    }
}
