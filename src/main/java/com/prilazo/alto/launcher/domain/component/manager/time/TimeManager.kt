/*
 * Describes setting the clock from a Long value and reading, listing and changing the time zone,
 * which is set by a string.
 */
package com.prilazo.alto.launcher.domain.component.manager.time

import com.prilazo.alto.launcher.domain.component.manager.Manager
import java.util.TimeZone

interface TimeManager : Manager {

    fun setTime(time: Long)

    val timeZoneList: List<TimeZone>

    val currentTimeZone: TimeZone

    suspend fun setTimeZone(timeZone: String)
}
