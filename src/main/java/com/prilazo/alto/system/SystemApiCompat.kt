/*
 * Wraps system-level Android calls: starting and binding components as a user, clearing app data
 * and cache, killing a uid, waking or sleeping the device, reading system properties and link
 * addresses, and reading or setting IP settings. The start calls use userHandle unless a user is
 * passed. The IP calls pick the Ethernet or Wi-Fi configurator by isEthernet.
 */
package com.prilazo.alto.system

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.LinkProperties
import android.os.PowerManager
import android.os.SystemClock
import android.os.SystemProperties
import android.os.UserHandle
import com.prilazo.alto.system.network.EthIpConfigurator
import com.prilazo.alto.system.network.IpAssignmentLocal
import com.prilazo.alto.system.network.WifiConfigurator
import java.net.InetAddress

/**
 * Every call but updateIpConfig (whose failure its caller reports) swallows exceptions, so a
 * failing system call does nothing or returns the default or null.
 */
object SystemApiCompat {
    /**
     * Default user for startActivityAsUser and startServiceAsUser. It starts as the system user
     * and is read at each call, so a change affects only later calls.
     */
    var userHandle = UserHandle.SYSTEM
        set(value) {
            field = value
        }

    fun startActivityAsUser(
        context: Context,
        intent: Intent,
        user: UserHandle = userHandle
    ) {
        runCatching {
            context.startActivityAsUser(intent, user)
        }
    }

    fun startServiceAsUser(
        context: Context,
        intent: Intent,
        user: UserHandle = userHandle
    ) {
        runCatching {
            context.startServiceAsUser(intent, user)
        }
    }

    /**
     * Unlike the start calls, binding always targets the system user and ignores userHandle.
     * BIND_AUTO_CREATE creates the service if needed, and connection callbacks arrive on the main
     * thread handler.
     */
    fun bindServiceAsUser(
        context: Context,
        intent: Intent,
        serviceConnection: ServiceConnection
    ) {
        runCatching {
            context.bindServiceAsUser(
                intent,
                serviceConnection,
                Context.BIND_AUTO_CREATE,
                context.mainThreadHandler,
                UserHandle.SYSTEM
            )
        }
    }

    /**
     * No observer is passed, so the outcome of the deletion is not reported.
     */
    fun deleteApplicationCacheFiles(context: Context, packageName: String) {
        runCatching {
            context.packageManager.deleteApplicationCacheFiles(packageName, null)
        }
    }

    fun clearApplicationUserData(context: Context, packageName: String) {
        runCatching {
            context.packageManager.clearApplicationUserData(packageName, null)
        }
    }

    /**
     * Returns default both when the property is unset and when reading it throws.
     */
    fun getFromProperties(what: String, default: String): String {
        return runCatching {
            SystemProperties.get(what, default)
        }.getOrElse {
            default
        }
    }

    /**
     * Passes an empty reason string. If no ActivityManager is available, the call does nothing.
     */
    fun killUid(context: Context, uid: Int) {
        runCatching {
            context.getSystemService(ActivityManager::class.java)?.killUid(uid, "")
        }
    }

    @SuppressLint("MissingPermission")
    fun wakeUp(context: Context) {
        runCatching {
            // Uses uptimeMillis as the event time, the clock base these PowerManager calls expect.
            context.getSystemService(PowerManager::class.java)?.wakeUp(SystemClock.uptimeMillis())
        }
    }

    @SuppressLint("MissingPermission")
    fun goToSleep(context: Context) {
        runCatching {
            context.getSystemService(PowerManager::class.java)?.goToSleep(SystemClock.uptimeMillis())
        }
    }

    /**
     * Null means the read failed, which differs from an empty address list.
     */
    fun getAllAddress(property: LinkProperties): List<InetAddress>? {
        return runCatching {
            property.allAddresses
        }.getOrNull()
    }

    fun updateIpConfig(
        isEthernet: Boolean,
        context: Context,
        mode: IpAssignmentLocal,
        ipAddress: String,
        netmask: String,
        gateway: String,
        dns1: String,
        dns2: String
    ) {
        // A new configurator is built for each call, so no state carries over between updates.
        run {
            if (isEthernet) {
                EthIpConfigurator().update(
                    context,
                    mode,
                    ipAddress,
                    netmask,
                    gateway,
                    dns1,
                    dns2
                )
            } else {
                WifiConfigurator().update(
                    context,
                    mode,
                    ipAddress,
                    netmask,
                    gateway,
                    dns1,
                    dns2
                )
            }
        }
    }

    /**
     * Null here means the mode could not be read for the chosen interface.
     */
    fun getDHCPMode(context: Context, isEthernet: Boolean): IpAssignmentLocal? {
        return runCatching {
            if (isEthernet) {
                EthIpConfigurator().getCurrentMode(context)
            } else {
                WifiConfigurator().getCurrentMode(context)
            }
        }.getOrNull()
    }

}
