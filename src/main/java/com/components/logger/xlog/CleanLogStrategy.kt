package com.components.logger.xlog

import com.dalravex.storage.source.DeviceLocalSource
import com.elvishew.xlog.printer.file.clean.CleanStrategy
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * La estrategia de limpieza de los logs
 *
 * Un fichero se limpia si su ultima modificacion mas el tiempo de guardado
 * es anterior a la ultima obtencion de los logs guardada en el local source
 *
 * @property deviceStorage Accede al local source del dispositivo
 */
class CleanLogStrategy(private val deviceStorage: DeviceLocalSource) : CleanStrategy {

    companion object {

        const val minutes = 5L
    }

    override fun shouldClean(file: File): Boolean {
        // With minutes = 5, a file last modified at T ms becomes cleanable once lastFetchLogs is
        // later than T + 300000 ms.
        val nextTimeCleaning = Date(file.lastModified() + TimeUnit.MINUTES.toMillis(minutes))
        // Files written after the last fetch stay on disk until another fetch moves that mark
        // forward.
        return nextTimeCleaning.time < deviceStorage.lastFetchLogs
    }
}
