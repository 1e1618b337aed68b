/*
 * Builds a Health.System record from Android Build constants, JVM system properties, the default
 * locale, properties read through SystemAPI, and a root probe that may spawn processes. Most
 * getters fall back to the localized "unknown" string when a value is empty. The SystemAPI-backed
 * getters also map exceptions to "unknown" and map an empty or false value to "not supported".
 * getInformation calls every getter on each call, so the root probe's processes can run on every
 * refresh.
 */
package com.health.monitor.core

import android.content.Context
import android.os.Build
import com.prilazo.utils.system.SystemAPI
import com.health.monitor.R
import com.health.monitor.entities.core.Health
import java.io.File
import java.util.Locale

internal class SystemManager(
    private val context: Context,
    private val systemAPI: SystemAPI,
) : HealthManager {

    override val healthName: String = "System Health"

    override fun getInformation(): Health {
        return Health.System(
            codeName = getCodeName(),
            apiLevel = getApiLevel(),
            securityPatch = getSecurityPatch(),
            bootloader = getBootloader(),
            build = getBuildNumber(),
            baseband = getBaseBand(),
            virtualMachine = getJavaVM(),
            kernel = getKernel(),
            language = getLanguage(),
            rootAccessStatus = getRootAccessStatus(),
            selinux = getSELinux(),
            treble = getTreble(),
            seamlessUpdates = getSeamlessUpdates(),
        )
    }

    private fun getCodeName(): String {
        // orEmpty turns a null platform value into an empty string so that ifEmpty can substitute
        // the "unknown" resource.
        return Build.VERSION.CODENAME.orEmpty().ifEmpty { context.getString(R.string.unknown) }
    }

    private fun getApiLevel(): String {
        return Build.VERSION.SDK_INT.toString().ifEmpty { context.getString(R.string.unknown) }
    }

    private fun getSecurityPatch(): String {
        return Build.VERSION.SECURITY_PATCH.orEmpty().ifEmpty { context.getString(R.string.unknown) }
    }

    private fun getBootloader(): String {
        return Build.BOOTLOADER.orEmpty().ifEmpty { context.getString(R.string.unknown) }
    }

    private fun getBuildNumber(): String {
        return Build.DISPLAY.orEmpty().ifEmpty { context.getString(R.string.unknown) }
    }

    private fun getBaseBand(): String {
        return Build.getRadioVersion().orEmpty()
            .ifEmpty { context.getString(R.string.unknown) }
    }

    /**
     * JAVA_VM and KERNEL are read from JVM system properties rather than from Build.
     */
    private fun getJavaVM(): String {
        return System.getProperty(JAVA_VM).orEmpty()
            .ifEmpty { context.getString(R.string.unknown) }
    }

    private fun getKernel(): String {
        return System.getProperty(KERNEL).orEmpty()
            .ifEmpty { context.getString(R.string.unknown) }
    }

    private fun getLanguage(): String {
        return Locale.getDefault().displayLanguage.orEmpty()
            .ifEmpty { context.getString(R.string.unknown) }
    }

    // Reports root as "On" for test-keys builds, a Superuser APK, or a runnable "which su".
    private fun getRootAccessStatus(): String {
        // The checks run in order: the test-keys build tag, then the Superuser APK file, then the
        // three which commands. The first hit short-circuits the rest, so no process is spawned
        // when either earlier check matches.
        val commands = arrayListOf(COMMAND_SU, COMMAND_BIN_SU, COMMAND_XBIN_SU)
        return when {
            Build.TAGS != null && Build.TAGS.contains(TEST_KEYS) -> ON
            File(SUPERUSER).exists() -> ON
            else -> {
                // Stops at the first command that launches and exits with code 0, which means
                // which found su.
                commands.find {
                    canExecuteCommand(it)
                }?.run {
                    ON
                } ?: OFF
            }
        }
    }

    /**
     * exec throws when the program cannot be started, and runCatching turns that into false.
     * Otherwise waitFor blocks until the process exits, and only exit code 0 counts as success.
     */
    private fun canExecuteCommand(command: String): Boolean {
        return runCatching {
            Runtime.getRuntime().exec(command).run {
                val exitCode = waitFor()
                destroy()
                exitCode == 0
            }
        }.getOrDefault(false)
    }

    private fun getSELinux(): String {
        return runCatching {
            // An empty property means not supported, while a thrown exception means unknown.
            systemAPI.getFromProperties(key = SE_LINUX, default = EMPTY)
                .ifEmpty { context.getString(R.string.not_supported) }
        }.getOrDefault(context.getString(R.string.unknown))
    }

    private fun getTreble(): String {
        return runCatching {
            val trebleEnabled =
                systemAPI.getFromProperties(key = TREBLE_ENABLE, default = EMPTY).equals(TRUE, true)
            if (trebleEnabled) {
                context.getString(R.string.supported)
            } else {
                context.getString(R.string.not_supported)
            }
        }.getOrDefault(context.getString(R.string.unknown))
    }

    private fun getSeamlessUpdates(): String {
        return runCatching {
            val virtualABEnabled =
                systemAPI.getFromProperties(key = VIRTUAL_AB_ENABLE, default = EMPTY).toBoolean()
            val virtualABRetrofit =
                systemAPI.getFromProperties(key = VIRTUAL_AB_RETROFIT, default = EMPTY).toBoolean()
            val buildABUpdate =
                systemAPI.getFromProperties(key = BUILD_AB_UPDATE, default = EMPTY).toBoolean()
            // && binds tighter than ||, so this is supported for a non-retrofit virtual A/B device
            // or for any device with ab_update set. For example, enabled=true, retrofit=true and
            // ab_update=false give not supported.
            if (virtualABEnabled && !virtualABRetrofit || buildABUpdate) {
                context.getString(R.string.supported)
            } else {
                context.getString(R.string.not_supported)
            }
        }.getOrDefault(context.getString(R.string.unknown))
    }

    companion object {
        private const val COMMAND_SU = "which su"
        private const val COMMAND_BIN_SU = "/system/bin/which su"
        private const val COMMAND_XBIN_SU = "/system/xbin/which su"
        private const val JAVA_VM = "java.vm.version"
        private const val KERNEL = "os.version"
        /**
         * ON and OFF are returned as literal strings, unlike the other fields, which use localized
         * resources.
         */
        private const val ON = "On"
        private const val OFF = "Off"
        private const val TEST_KEYS = "test-keys"
        private const val SUPERUSER = "/system/app/Superuser.apk"
        private const val SE_LINUX = "ro.build.selinux"
        private const val TREBLE_ENABLE = "ro.treble.enabled"
        private const val TRUE = "true"
        private const val VIRTUAL_AB_ENABLE = "ro.virtual_ab.enabled"
        private const val VIRTUAL_AB_RETROFIT = "ro.virtual_ab.retrofit"
        private const val BUILD_AB_UPDATE = "ro.build.ab_update"
        private const val EMPTY = ""
    }
}
