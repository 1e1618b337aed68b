package com.prilazo.alto.launcher.ui.settings.system.time.model

import com.prilazo.alto.launcher.component.validation.ValidationModel
import java.util.TimeZone

/**
 * The time page's state: the NTP server field, the zones the spinner offers and the zone in force.
 */
data class TimeModel(
    val ntp: ValidationModel,
    val timeZoneList: List<TimeZone>,
    var selectedTimeZone: TimeZone
)
