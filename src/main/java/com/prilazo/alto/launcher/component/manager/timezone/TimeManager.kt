/*
 * Adapts AlarmManager to the domain time interface: it sets clock time and zone, reports the
 * default zone, and builds one list of every available zone at construction.
 */
package com.prilazo.alto.launcher.component.manager.timezone

import android.app.AlarmManager
import android.content.Context
import android.provider.Settings
import androidx.core.content.ContextCompat
import java.util.ArrayList
import java.util.TimeZone
import kotlinx.coroutines.delay

class TimeManager(private val context: Context) :
    com.prilazo.alto.launcher.domain.component.manager.time.TimeManager {

    /**
     * If the service is null, setTime and the zone change are silently skipped.
     */
    private val alarmManager: AlarmManager? = ContextCompat.getSystemService(context, AlarmManager::class.java)

    override val timeZoneList: List<TimeZone> = getTimeZone()

    override val currentTimeZone: TimeZone get() = TimeZone.getDefault()

    override fun setTime(time: Long) {
        alarmManager?.setTime(time)
    }

    override suspend fun setTimeZone(timeZone: String) {
        alarmManager?.setTimeZone(timeZone)

        // Waits 600 ms after the zone change before turning automatic time zone off.
        delay(600L)

        Settings.Global.putInt(context.contentResolver, Settings.Global.AUTO_TIME_ZONE, 0)
    }

    private fun getTimeZone(): ArrayList<TimeZone> {
        val list = ArrayList<TimeZone>()

        val timeZoneId = TimeZone.getAvailableIDs()

        timeZoneId.forEach {
            list.add(TimeZone.getTimeZone(it))
        }

        // Ascending raw offset, e.g. UTC-5 (-18000000 ms) before UTC+1; the stable sort keeps ID
        // order for equal offsets.
        list.sortWith { s1, s2 -> s1.rawOffset - s2.rawOffset }

        return list
    }
}
