package com.components.terminal.entity

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Each subclass fixes the shell text once at construction; timeout is in milliseconds and defaults
 * to five seconds.
 */
@Suppress("SpellCheckingInspection")
sealed class Command(
    val command: String,
    val timeout: Long = 5.seconds.inWholeMilliseconds
) {
    /**
     * source.value is inserted between the fixed prefix bytes and the sysfs target, so every
     * Source must keep its two-byte form.
     */
    data class ChangeHDMISource(val source: Source) : Command(
        command = buildString {
            append("mount -o rw,remount / & echo 0x4F 0x82 ")
            append(source.value)
            append(" > ")
            append("/sys/class/cec/cmd")
        }
    ) {
        enum class Source(val value: String) {
            HDMI_1("0x10 0x00"),
            HDMI_2("0x20 0x00"),
            HDMI_3("0x30 0x00"),
            HDMI_4("0x40 0x00")
        }
    }

    data class SwitchHDMIPower(val state: State) : Command(
        command = buildString {
            append("mount -o rw,remount / & echo ")
            append(state.value)
            append(" > ")
            append("/sys/class/cec/cmd")
        }
    ) {
        enum class State(val value: String) {
            HDMI_STANDBY_ENABLE("0x40 0x36"),
            HDMI_STANDBY_DISABLE("0x40 0x04")
        }
    }

    data class Screenshot(private val path: String) : Command(
        command = "/system/bin/screencap -p $path",
        timeout = 1.minutes.inWholeMilliseconds
    )

    /**
     * duration is in milliseconds: 30000 gives "--time-limit 30" and a 60000 ms timeout, so the
     * command may run twice the recording length before timing out. Values below 1000 truncate to
     * a limit of 0.
     */
    data class ScreenRecord(
        private val path: String,
        private val duration: Long,
    ) : Command(
        command = buildString {
            append("/system/bin/screenrecord --time-limit ")
            append(duration.milliseconds.inWholeSeconds)
            append(" ")
            append(path)
        },
        timeout = (2 * duration)
    )

    data class Logcat(private val path: String) : Command(
        command = "logcat -d > $path",
        timeout = 1.minutes.inWholeMilliseconds
    )

    data object Reboot : Command(command = "reboot")

    data object Uptime : Command(command = "uptime")

    /**
     * The file read comes only from the Commands enum, never from caller text.
     */
    data class Read(private val what: Commands) : Command(
        command = "cat ${what.command}"
    ) {
        enum class Commands(val command: String) {
            AdbKeys(ADB_KEY_PATH)
        }
    }

    data class PutADBKey(private val path: String) : Command(
        command = "mount -o rw,remount / & mv $path $ADB_KEY_PATH & su 0 setprop ctl.restart adbd"
    )

    /**
     * Runs the given text unchanged as the shell command.
     */
    data class Raw(val raw: String, val timeoutMs: Long = 5.seconds.inWholeMilliseconds) : Command(raw, timeoutMs)

    companion object {
        private const val ADB_KEY_PATH = "/data/misc/adb/adb_keys"
    }
}
