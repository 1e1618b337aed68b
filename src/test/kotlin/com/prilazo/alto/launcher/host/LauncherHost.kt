package com.prilazo.alto.launcher.host

import android.app.Activity
import android.app.ActivityManager
import android.os.Environment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowLog
import java.io.PrintStream
import android.app.Service
import android.app.UiModeManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.platform.app.InstrumentationRegistry
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.internal.TextListener
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.prilazo.alto.launcher.AltoApplication
import com.prilazo.alto.launcher.services.accessibility.KeyAccessibilityService
import com.dalravex.storage.source.DeviceLocalSource
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import com.prilazo.alto.service.core.FirmwareServiceRegistration

/**
 * The start: boots the launcher under Robolectric from its manifest (the Application, then the
 * HOME activity) and plays steps read from the file in -Dsteps (or standard input), one a line:
 * click <view id>, type <view id> <text>, key <KEYCODE_...>, wait <seconds>, shot <name>,
 * pick <file> (answers the last picker the launcher opened with that file), network off|on.
 * After each step it prints the visible texts of the screen; shot saves target/shots/<name>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AltoApplication::class, qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = [ShadowBindServiceAsUser::class, ShadowDeviceOwnerReboot::class, ShadowInjectedInput::class, ShadowBootNetwork::class, ShadowTvResources::class, ShadowWardWifi::class, ShadowDisplaySerial::class, ShadowRecovery::class, ShadowDeviceClock::class])
class LauncherHost {

    private lateinit var activity: Activity
    private var toasts = 0
    private var focus: String? = null

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // The device's log (logcat) goes to a file beside the shots.
        ShadowLog.stream = PrintStream(File("target/logcat.txt").apply { parentFile.mkdirs() })
        // The device's firmware service application (stand-in in stubs/).
        FirmwareServiceRegistration.register(app)
        // Robolectric creates no content provider by itself: WorkManager starts as the manifest
        // declares it; and its UiModeManager does not follow the television qualifier.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        deviceStats()
        roomApps()
        display()
        // The device's network is up at boot: the ward's Wi-Fi, with internet (WorkManager's jobs wait for it).
        wifi()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // The device's server as the room is set up with it: the stand-in on this machine (-Dalto.server).
        System.getProperty("alto.server")?.let { GlobalContext.get().get<DeviceLocalSource>().baseURL = it }
        // A TV has no touch screen: its windows are out of touch mode, so the D-pad's focus shows.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(home, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, home).setup().get()
        // The remote's key service is enabled on the TV, so the system starts it at boot.
        ShadowInjectedInput.target = activity
        keyService = Robolectric.buildService(KeyAccessibilityService::class.java).create().get()
        settle(1.0)
        screen("start")
        val steps = System.getProperty("steps")?.let { File(it).bufferedReader() } ?: System.`in`.bufferedReader()
        steps.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
            val parts = line.split(" ", limit = 3)
            when (parts[0]) {
                "click" -> view(parts[1]).performClick()
                "type" -> (view(parts[1]) as EditText).setText(parts.getOrElse(2) { "" })
                "key" -> key(KeyEvent.keyCodeFromString(parts[1]))
                "remote" -> remote(KeyEvent.keyCodeFromString(parts[1]))
                "wait" -> settle(parts[1].toDouble())
                "shot" -> shot(parts[1])
                "network" -> network(parts[1] == "on")
                "pick" -> shadowOf(activity).nextStartedActivityForResult?.let {
                    shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(parts[1]))))
                }
                else -> println("unknown step: $line")
            }
            settle(0.3)
            screen(line)
        }
    }

    /**
     * A key as Android delivers it to the window in front (a spinner's list, else the activity): a
     * D-pad key that nothing takes moves the focus that way (the system's focus search),
     * CENTER/ENTER that nothing takes clicks the focused view.
     */
    private fun key(code: Int) {
        val root = front()
        val down = root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        val direction = mapOf(
            KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT
        )[code]
        if (!down && direction != null) {
            val focused = root.findFocus()
            if (focused == null) root.restoreDefaultFocus() else focused.focusSearch(direction)?.requestFocus(direction)
        }
        val up = root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        if (!down && !up && (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER)) root.findFocus()?.performClick()
    }

    /** The windows on screen, the front one last: the activity's, then any popup it opened. */
    private fun windows() = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    /** The window that has the keys: the front one that takes focus (an overlay such as the PIN's does not). */
    private fun front() = windows().lastOrNull {
        (it.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
    } ?: activity.window.decorView

    /** The device's network as Android reports it to the launcher's callbacks (ShadowBootNetwork): `network off|on`. */
    private fun network(up: Boolean) {
        val manager = shadowOf(app().getSystemService(ConnectivityManager::class.java)) as ShadowBootNetwork
        ShadowBootNetwork.up = up
        manager.networkCallbacks.toList().forEach(manager::report)
    }

    private fun app() = RuntimeEnvironment.getApplication()

    /** The room's applications that the launcher starts: plain stand-in packages, each with a launcher activity. */
    private fun roomApps() {
        val packages = shadowOf(app().packageManager)
        listOf("com.prilazo.alto.browser", "com.prilazo.alto.iptv", "patientconnect.android.kiosk", "com.droidlogic.tv.settings").forEach {
            packages.installPackage(PackageInfo().apply {
                packageName = it
                versionName = "1.0"
                applicationInfo = ApplicationInfo().apply { packageName = it; nonLocalizedLabel = it }
            })
            val main = ComponentName(it, "$it.MainActivity")
            packages.addActivityIfNotPresent(main)
            packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /** The room's display, attached to the TV's USB port as a serial device (a bulk OUT endpoint); ShadowDisplaySerial records what it is sent. */
    private fun display() {
        val port = UsbInterface(0, 0, "serial", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0).apply {
            setEndpoints(arrayOf(UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)))
        }
        val configuration = UsbConfiguration(1, "serial", 0, 0).apply { setInterfaces(arrayOf(port)) }
        val display = UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0, "Samsung", "Display", "1.0", arrayOf(configuration), "1", false, false, false, false, false)
            .build(object : IUsbSerialReader.Stub() {
                override fun getSerial(packageName: String) = "1"
            })
        shadowOf(app().getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(display, true)
    }

    /** The Wi-Fi networks in the room's range (a scan finds them); the device is connected to the ward's, a saved one. */
    private fun wifi() {
        val manager = app().getSystemService(WifiManager::class.java)!!
        val wifi = shadowOf(manager) as ShadowWardWifi
        wifi.setScanResults(listOf("Ward A" to "[WPA2-PSK-CCMP][ESS]", "Guest" to "[ESS]", "Staff" to "[WPA2-PSK-CCMP][ESS]").mapIndexed { i, (ssid, security) ->
            ScanResult().apply { SSID = ssid; BSSID = "02:00:00:00:01:0$i"; capabilities = security; level = -45 - 10 * i; frequency = 2437 }
        })
        wifi.join(manager.addNetwork(WifiConfiguration().apply { SSID = "\"Ward A\""; preSharedKey = "\"ward-a-key\"" }))
    }

    private lateinit var keyService: KeyAccessibilityService

    /** A key of the room's remote: the accessibility service sees it first, then the screen if it lets it through. */
    private fun remote(code: Int) {
        // onKeyEvent is protected: the system calls it with each key before any application.
        val onKeyEvent = KeyAccessibilityService::class.java.getDeclaredMethod("onKeyEvent", KeyEvent::class.java)
            .apply { isAccessible = true }
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).map { KeyEvent(it, code) }.forEach {
            val consumed = onKeyEvent.invoke(keyService, it) as Boolean
            println(if (consumed) "-> service took $it" else "-> screen gets $it")
            if (!consumed) activity.dispatchKeyEvent(it)
        }
    }

    /** The device's memory and storage as this machine has them (Robolectric reports none). */
    private fun deviceStats() {
        val memory = File("/proc/meminfo").readLines()
            .associate { it.substringBefore(':') to it.substringAfter(':').trim().substringBefore(' ').toLong() * 1024 }
        shadowOf(app().getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = memory.getValue("MemTotal")
            availMem = memory.getValue("MemAvailable")
        })
        val disk = File("/")
        listOf(Environment.getDataDirectory(), Environment.getRootDirectory()).forEach {
            ShadowStatFs.registerStats(it, (disk.totalSpace / 4096).toInt(), (disk.freeSpace / 4096).toInt(), (disk.usableSpace / 4096).toInt())
        }
    }

    private fun view(idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return activity.window.decorView.findViewById(id) ?: error("no view with id $idName on screen")
    }

    /** Lets the main looper and the background work run for about [seconds]. */
    private fun settle(seconds: Double) {
        repeat((seconds * 10).toInt().coerceAtLeast(1)) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            runStartedServices()
        }
    }

    private val services = mutableMapOf<String, Service>()

    /** Robolectric only records startService: the launcher's own services are created and started here. */
    private fun runStartedServices() {
        val shadowApp = shadowOf(app())
        while (true) {
            val intent = shadowApp.nextStartedService ?: break
            val component = intent.component?.takeIf { it.packageName == app().packageName } ?: continue
            @Suppress("UNCHECKED_CAST")
            val service = services.getOrPut(component.className) {
                Robolectric.buildService(Class.forName(component.className) as Class<Service>, intent).create().get().also {
                    shadowApp.setComponentNameAndServiceForBindServiceForIntent(intent, component, it.onBind(intent))
                }
            }
            service.onStartCommand(intent, 0, 1)
        }
    }

    private fun screen(step: String) {
        println("== $step")
        generateSequence { shadowOf(activity.application).nextStartedActivity }.forEach { println("-> started activity: $it ${it.extras ?: ""}") }
        // The focused view (in a list, as a spinner's, its selected item), when it changed.
        front().findFocus()?.let { (it as? AdapterView<*>)?.selectedView ?: it }?.let {
            "-> focus: ${if (it.id != View.NO_ID && it.id ushr 24 != 0) it.resources.getResourceEntryName(it.id) else it.javaClass.simpleName} ${texts(it).joinToString(" ")}"
        }?.takeIf { it != focus }?.let {
            println(it)
            focus = it
        }
        windows().flatMap(::texts).forEach { println("  $it") }
        if (ShadowToast.shownToastCount() > toasts) println("-> toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun shot(name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/shots/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().apply { addListener(TextListener(System.out)) }.run(LauncherHost::class.java)
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
