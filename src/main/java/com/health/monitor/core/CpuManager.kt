/*
 * Gathers CPU details by running cat and ls through a shell helper on sysfs and /proc/cpuinfo,
 * plus the ABI list from Build. Every property re-runs its command each time it is read, so values
 * are live but each read costs a process call. Within one getInformation call, /proc/cpuinfo is
 * read three times. The core count from the present file decides how many per-core frequency reads
 * happen. Governor and driver are read from cpu0 only.
 */
package com.health.monitor.core

import android.content.Context
import android.os.Build
import com.health.monitor.R
import com.health.monitor.entities.core.Health
import com.health.monitor.util.getResultByCommand
import java.io.StringReader
import java.util.Arrays

class CpuManager(private val context: Context) : HealthManager {

    override val healthName: String = "Cpu Health"

    override fun getInformation(): Health = Health.Cpu(
            driver = this.driver,
            governor = this.governor,
            hardware = this.hardware,
            family = this.family,
            cores = cores.toString(),
            serial = this.serial,
            frequencies = this.runningCpuString,
            abi = this.abi,
            idleStates = this.idleStates
    )

    /**
     * @param core
     * @return Frequency of core.
     */
    private fun getRunningCpu(core: Int): String {
        // The file holds the current frequency in kHz, so a reading of 1804800 becomes 1804.80
        // MHz.
        val line = "$CAT $CPU/cpu$core$FREQUENCY".getResultByCommand()
        // Empty or non-numeric output, for example from an unreadable file, yields the unknown
        // string instead of throwing.
        val freq = line.trim().toFloatOrNull() ?: return context.getString(R.string.unknown)
        return String.format("%.2f MHz", freq / 1000)
    }

    /** @return governor. */
    private val governor: String
        get() = "$CAT $GOVERNOR".getResultByCommand()

    /** @return driver. */
    private val driver: String
        get() = "$CAT $DRIVER".getResultByCommand()

    /** @return frequency range. */
    private val frequency: String
        get() {
            // These sentinels survive only when cores is 0, which triggers the unknown result
            // below.
            var min = Int.MAX_VALUE
            var max = Int.MIN_VALUE

            repeat(cores) {
                // Integer division truncates kHz to whole MHz; toInt throws if the command output
                // is not a plain number.
                val minFreq = ("$CAT $CPU/cpu$it$FREQUENCY_MIN".getResultByCommand().toInt() / 1000)
                val maxFreq = ("$CAT $CPU/cpu$it$FREQUENCY_MAX".getResultByCommand().toInt() / 1000)
                if (minFreq < min) min = minFreq
                if (maxFreq > max) max = maxFreq
            }

            return when {
                (min == Int.MAX_VALUE || max == Int.MIN_VALUE) -> context.getString(R.string.unknown)
                else -> context.getString(R.string.frequency_range, min, max)
            }
        }

    /** @return running Cpu. */
    private val runningCpuString: String
        get() {
            // Produces one line per core, such as "Core 0: 1804.80 MHz", joined by newlines.
            return (0 until cores).joinToString(separator = "\n") { "Core $it: ${getRunningCpu(it)}" }
        }

    /** @return Qty cores */
    private val cores: Int
        get() = "$CAT $PRESENT_CPUS".getResultByCommand().substringAfter("-").trim().toInt() + 1

    /** @return CPU Family */
    private val family: String
        get() {
            val info = "$CAT $INFO".getResultByCommand()
            val lines = StringReader(info).readLines()
            // Strips the exact "model name\t:" prefix, leaving the leading space. If the
            // whitespace differs, the whole line is returned unchanged.
            return lines.firstOrNull { it.contains("model name") }?.replace("model name\t:", "")
                    ?: context.getString(R.string.unknown)
        }

    /** @return serial */
    private val serial: String
        get() {
            val info = "$CAT $INFO".getResultByCommand()
            val lines = StringReader(info).readLines()
            // The prefix here expects exactly two tabs before the colon.
            return lines.firstOrNull { it.contains("Serial") }?.replace("Serial\t\t:", "")
                    ?: context.getString(R.string.unknown)
        }

    /** @return Hardware name */
    private val hardware: String
        get() {
            val info = "$CAT $INFO".getResultByCommand()
            val lines = StringReader(info).readLines()
            // The prefix here expects exactly one tab before the colon.
            return lines.firstOrNull { it.contains("Hardware") }?.replace("Hardware\t:", "")
                    ?: context.getString(R.string.unknown)
        }

    /** @return CPU ABI */
    private val abi: String
        get() = Arrays.toString(Build.SUPPORTED_ABIS) ?: ""

    /** @return Idle states */
    private val idleStates: String
        get() = "$LS $IDLE_STATES".getResultByCommand()

    companion object {
        private const val CPU = "/sys/devices/system/cpu"
        private const val CAT = "cat"
        private const val GOVERNOR = "$CPU/cpu0/cpufreq/scaling_governor"
        private const val DRIVER = "$CPU/cpu0/cpufreq/scaling_driver"
        private const val IDLE_STATES = "$CPU/cpuidle"
        // The file holds a range such as "0-7", and cores takes the part after the dash plus one,
        // giving 8. A lone "0" has no dash, so substringAfter returns the whole string and the
        // count is 1.
        private const val PRESENT_CPUS = "$CPU/present"
        // These suffixes are appended after cpuN to form per-core paths.
        private const val FREQUENCY_MIN = "/cpufreq/cpuinfo_min_freq"
        private const val FREQUENCY_MAX = "/cpufreq/cpuinfo_max_freq"
        private const val FREQUENCY = "/cpufreq/scaling_cur_freq"
        private const val INFO = "/proc/cpuinfo"
        // Used to list the cpuidle directory; the listing is returned as raw text.
        private const val LS = "ls"
    }
}
