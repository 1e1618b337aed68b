package com.prilazo.alto.launcher.ui.settings.system

import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.IpConfiguration.IpAssignment
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.components.logger.di.independentLoggerModule
import com.elvishew.xlog.XLog
import com.jalvivio.presentation.di.independentArchitecturePresentationModule
import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.di.lazy
import com.prilazo.alto.launcher.di.managers
import com.prilazo.alto.launcher.di.mvvm
import com.prilazo.alto.launcher.host.ShadowDeviceClock
import com.prilazo.alto.launcher.host.deviceState
import com.prilazo.alto.launcher.ui.settings.system.display.SystemDisplayFragment
import com.prilazo.alto.launcher.ui.settings.system.network.SystemNetworkFragment
import com.prilazo.alto.launcher.ui.settings.system.time.SystemTimeFragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.prilazo.net.di.independentNetModule
import com.prilazo.utils.di.independentUtilsModule
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/** The System pages hosted on their own, over Robolectric's connectivity and Wi-Fi services. */
@RunWith(RobolectricTestRunner::class)
class SystemPagesTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() = stopKoin()

    @Test
    fun staticAddressTypedOnTheNetworkPageReachesTheWifiConfiguration() {
        val wifi = app.getSystemService(WifiManager::class.java)!!
        val netId = wifi.addNetwork(WifiConfiguration().apply {
            SSID = "\"ward\""
            setIpAssignment(IpAssignment.DHCP)
        })
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setNetworkId(netId) })
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setLinkProperties(network, LinkProperties().apply { interfaceName = "wlan0" })
        host(SystemNetworkFragment())
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
        settle { true }

        click(R.id.systemNetworkDHCPCheck)
        type(R.id.systemNetworkIpEdit, "192.168.5.20")
        type(R.id.systemNetworkNetmaskEdit, "255.255.255.0")
        type(R.id.systemNetworkGatewayEdit, "192.168.5.1")
        type(R.id.systemNetworkDnsServerEdit, "192.168.5.2")
        click(R.id.systemNetworkApplyButton)

        val applied = wifi.configuredNetworks.single().ipConfiguration
        assertEquals(IpAssignment.STATIC, applied.ipAssignment)
        with(applied.staticIpConfiguration) {
            assertEquals("192.168.5.20/24", ipAddress.toString())
            assertEquals("192.168.5.1", gateway!!.hostAddress)
            assertEquals(listOf("192.168.5.2"), dnsServers.map { it!!.hostAddress })
        }
    }

    @Test
    fun portraitChoiceTurnsTheActivityAndTheUserRotation() {
        host(SystemDisplayFragment())
        click(R.id.systemDisplayRadioPortrait)
        click(R.id.systemDisplayApplyButton)
        settle { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals("3", deviceState("settings/system/user_rotation").readText().trim())
    }

    @Test
    @Config(shadows = [ShadowDeviceClock::class])
    fun timeSetManuallySetsTheDeviceClockToThatTimeOfToday() {
        deviceState("calls.log").delete()
        val fragment = SystemTimeFragment()
        host(fragment)
        click(R.id.systemTimeManuallyInput)
        val dialog = (fragment.childFragmentManager.findFragmentByTag("DatePicker") as MaterialTimePicker).requireDialog()
        fun field(id: Int) = dialog.findViewById<android.view.View>(id)!!.findViewById<EditText>(R.id.material_timepicker_edit_text)!!
        field(R.id.material_hour_text_input).setText("09")
        field(R.id.material_minute_text_input).setText("30")
        dialog.findViewById<android.view.View>(R.id.material_timepicker_ok_button)!!.performClick()

        val clock = deviceState("calls.log").readLines().single()
        assertTrue(clock, clock.startsWith("clock ${LocalDate.now()}T09:30:"))
    }

    private fun host(fragment: Fragment) {
        XLog.init()
        startKoin {
            androidContext(app)
            modules(mvvm, independentNetModule, independentUtilsModule, independentArchitecturePresentationModule,
                independentLoggerModule, lazy, managers)
        }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun click(id: Int) {
        activity.findViewById<android.view.View>(id)!!.performClick()
        settle { true }
    }

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)

    /** Runs the main looper (and lets background work finish) until [done], at most 5 s. */
    private fun settle(done: () -> Boolean) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (it > 0 && done()) return
            Thread.sleep(100)
        }
    }
}
