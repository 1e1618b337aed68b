/*
 * Facade over SystemApiCompat, SystemAudioApi and SystemTimeApi for cache clearing, power state,
 * network configuration, NTP and audio output. The audio and time helpers are built lazily from
 * the constructor context on first use, while several methods take their own Context argument.
 * Unlike in NTPSystemApi, every call here except updateIpConfig and bindServiceAsUser lets helper
 * exceptions propagate.
 */
package com.prilazo.utils.system

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.LinkProperties
import com.prilazo.alto.system.SystemApiCompat
import com.prilazo.alto.system.audio.SystemAudioApi
import com.prilazo.alto.system.network.IpAssignmentLocal
import com.prilazo.alto.system.time.SystemTimeApi
import java.net.InetAddress

class SystemAPI(
    context: Context
) {

    private val audioHelper: SystemAudioApi by lazy { SystemAudioApi(context) }
    private val timeHelper: SystemTimeApi by lazy { SystemTimeApi(context) }
    private val compat: SystemApiCompat by lazy { SystemApiCompat }

    /**
     * Deletes the cache files first, then clears user data; if the first call throws, user data is
     * left untouched.
     */
    fun clearCache(context: Context, packageName: String) {
        deleteApplicationCacheFiles(context, packageName)
        clearApplicationUserData(context, packageName)
    }

    fun deleteApplicationCacheFiles(context: Context, packageName: String) {
        compat.deleteApplicationCacheFiles(context, packageName)
    }

    fun clearApplicationUserData(context: Context, packageName: String) {
        compat.clearApplicationUserData(context, packageName)
    }

    fun getFromProperties(what: String, default: String): String {
        return compat.getFromProperties(what, default)
    }

    fun killUid(context: Context, uid: Int) {
        compat.killUid(context, uid)
    }

    fun disableSafeMediaVolume() {
        audioHelper.disableSafeMediaVolume()
    }

    fun wakeUp(context: Context) {
        compat.wakeUp(context)
    }

    fun goToSleep(context: Context) {
        compat.goToSleep(context)
    }

    fun getAllAddress(property: LinkProperties): List<InetAddress> {
        // A null address list from the compat layer becomes an empty list.
        return compat.getAllAddress(property) ?: emptyList()
    }

    fun isDHCP(context: Context, isEthernet: Boolean): Boolean {
        // Any assignment mode other than DHCP, an unknown one included, reads as false.
        return compat.getDHCPMode(context, isEthernet) == IpAssignmentLocal.DHCP
    }

    /**
     * Returns the raw nullable value; NTPSystemApi.getNtpServer maps null to an empty string.
     */
    fun getNtpServer(): String? {
        return timeHelper.ntpProvider.ntpServer
    }

    fun getNtpTimeoutMillis(): Int {
        return timeHelper.ntpProvider.ntpTimeoutMillis
    }

    fun ntpForceRefresh() {
        timeHelper.ntpProvider.ntpForceRefresh()
    }

    fun enableAVSpeaker() {
        audioHelper.changeOutToAV()
    }

    fun enableHDMISpeaker() {
        audioHelper.changeOutToHDMI()
    }

    fun enableOpticalSpeaker() {
        audioHelper.changeOutToOptical()
    }

    fun enableUsbSpeaker() {
        audioHelper.changeOutToUSB()
    }

    fun resetSpeaker() {
        audioHelper.resetAudioSettings()
    }

    fun updateIpConfig(
        isDHCP: Boolean,
        isEthernet: Boolean,
        context: Context,
        ipAddress: String,
        netmask: String,
        gateway: String,
        dns1: String,
        dns2: String
    ): Result<Unit> {
        // The boolean picks the assignment mode; with DHCP the address, mask, gateway and DNS
        // strings are still passed through as given.
        val ipAssignment = if (isDHCP) IpAssignmentLocal.DHCP else IpAssignmentLocal.STATIC
        // Failures come back as Result.failure rather than being thrown, so the caller must
        // inspect the result.
        return runCatching {
            SystemApiCompat.updateIpConfig(
                isEthernet,
                context,
                ipAssignment,
                ipAddress,
                netmask,
                gateway,
                dns1,
                dns2
            )
        }
    }

    fun bindServiceAsUser(
        context: Context,
        intent: Intent,
        serviceConnection: ServiceConnection
    ) {
        // Any exception from binding is swallowed, so the caller gets no signal that the bind
        // failed.
        runCatching { SystemApiCompat.bindServiceAsUser(context, intent, serviceConnection) }
    }
}
