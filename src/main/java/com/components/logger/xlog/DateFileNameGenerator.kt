package com.components.logger.xlog

import com.elvishew.xlog.printer.file.naming.FileNameGenerator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * El generador de nombre de los ficheros de logs
 *
 * El fichero se guardara por hora
 *
 * @property tag El tag o familia al que pertenece el fichero
 */
class DateFileNameGenerator(private val tag: String = "Launcher_") : FileNameGenerator {

    /**
     * One formatter per thread, because SimpleDateFormat keeps mutable state and may be called
     * from several threads.
     */
    private var localDateFormat: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd-HH", Locale.US)
        }
    }

    /**
     * Lets the printer ask for a new name on each write, so a new file starts every hour.
     */
    override fun isFileNameChangeable(): Boolean = true

    override fun generateFileName(logLevel: Int, timestamp: Long): String {
        val sdf = localDateFormat.get()
        // The default time zone is read on every call, so a zone change applies to the next file
        // name.
        sdf.timeZone = TimeZone.getDefault()

        return tag + sdf.format(Date(timestamp))
    }
}
