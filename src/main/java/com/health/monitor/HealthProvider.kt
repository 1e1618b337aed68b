/*
 * Turns health managers' information into JSON text blocks and writes them to the log under the
 * "Health" tag, on coroutines launched in this provider's own IO scope. invoke logs every manager
 * passed in the vararg, one block after another, while execute logs a single category chosen by a
 * SupportedHealth value. Both paths build their text with getMessage, which wraps each manager's
 * serialized Health in delimiter lines and turns a failure into an error line instead of throwing.
 * The danger and clock managers are held apart and are reached only through execute.
 */
package com.health.monitor

import com.jalvivio.domain.logger.Logger
import com.components.logger.ext.log
import com.health.monitor.SupportedHealth.Apps
import com.health.monitor.SupportedHealth.Clock
import com.health.monitor.SupportedHealth.Codecs
import com.health.monitor.SupportedHealth.Connectivity
import com.health.monitor.SupportedHealth.Cpu
import com.health.monitor.SupportedHealth.Danger
import com.health.monitor.SupportedHealth.Device
import com.health.monitor.SupportedHealth.Display
import com.health.monitor.SupportedHealth.Memory
import com.health.monitor.SupportedHealth.Network
import com.health.monitor.SupportedHealth.System
import com.health.monitor.SupportedHealth.Thermal
import com.health.monitor.core.AppManager
import com.health.monitor.core.ClockManager
import com.health.monitor.core.CodecsManager
import com.health.monitor.core.CpuManager
import com.health.monitor.core.DangerManager
import com.health.monitor.core.DeviceManager
import com.health.monitor.core.DisplayManager
import com.health.monitor.core.HealthManager
import com.health.monitor.core.MemoryManager
import com.health.monitor.core.NetworkManager
import com.health.monitor.core.SystemManager
import com.health.monitor.core.ThermalManager
import com.health.monitor.core.connectivity.ConnectivityManager
import com.health.monitor.entities.core.Health
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlin.coroutines.CoroutineContext

class HealthProvider(
    private val danger: DangerManager,
    private val clock: ClockManager,
    internal vararg val health: HealthManager,
) : CoroutineScope {
    /**
     * Each coroutine launched by invoke or execute runs as a child of this job on Dispatchers.IO.
     */
    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    private val json: Json by lazy {
        Json {
            ignoreUnknownKeys = true
            // Properties whose value is null are left out of the encoded JSON instead of being
            // written as null.
            explicitNulls = false
        }
    }

    operator fun invoke() {
        launch { logInfo() }
    }

    fun execute(supportedHealth: SupportedHealth?) {
        // A null category, which getValueOf returns for blank or unknown names, is ignored without
        // launching anything.
        if (supportedHealth == null) return

        launch {
            val message = when (supportedHealth) {
                Danger -> danger
                Clock -> clock
                else -> this@HealthProvider.health.find {
                    when (supportedHealth) {
                        Thermal -> it is ThermalManager
                        Network -> it is NetworkManager
                        Memory -> it is MemoryManager
                        Device -> it is DeviceManager
                        Cpu -> it is CpuManager
                        Apps -> it is AppManager
                        Display -> it is DisplayManager
                        Codecs -> it is CodecsManager
                        Connectivity -> it is ConnectivityManager
                        System -> it is SystemManager
                        else -> false
                    }
                }
            }?.getMessage()

            log(
                message = message,
                level = Logger.Level.Info,
                tag = "Health"
            )
        }
    }

    /**
     * Covers only the vararg managers, not danger or clock, and joins their blocks with an extra
     * newline into one log entry.
     */
    private suspend fun logInfo() =
        withContext(Dispatchers.IO) {
            val message = buildString {
                health.forEach {
                    append(it.getMessage())
                        .append('\n')
                }
            }

            log(
                message = message,
                level = Logger.Level.Info,
                tag = "Health"
            )
    }

    /**
     * If getInformation or encoding throws, the block becomes the delimiter, healthName, "Error
     * fetching " with the exception message, and the delimiter again.
     */
    private fun HealthManager.getMessage(): String {
        return buildString {
            append(DELIMITER).append('\n')
            append(healthName).append('\n')

            runCatching {
                append(json.encodeToString(Health.serializer(), getInformation()))
                    .append('\n')
            }.onFailure { (appendLine("Error fetching " + it.message)) }

            append(DELIMITER).append('\n')
        }
    }

    companion object {
        const val DELIMITER = "----------------"
    }
}
