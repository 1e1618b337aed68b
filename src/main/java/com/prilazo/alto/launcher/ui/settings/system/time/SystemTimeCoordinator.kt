/*
 * Shows a 24-hour time picker when the time settings feature asks for one and passes the chosen
 * time back through a Delegate. navigateByFeature handles only the DatePicker command and sends
 * every other command to the base coordinator. The picker opens on the current time and lives in
 * the fragment's child fragment manager, so the fragment must be attached when the command
 * arrives.
 */
package com.prilazo.alto.launcher.ui.settings.system.time

import androidx.fragment.app.Fragment

import com.prilazo.alto.launcher.ui.settings.system.time.command.TimeSettingsCommand
import com.jalvivio.presentation.component.router.command.CommandNavigation
import com.jalvivio.presentation.ui.coordinator.BaseCoordinator
import com.jalvivio.presentation.ui.coordinator.CoordinatorOwner
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

import java.util.Calendar

class SystemTimeCoordinator(owner: CoordinatorOwner,
                            private val fragment: Fragment,
                            private val delegate: Delegate
) : BaseCoordinator(owner)
{
  override fun navigateByFeature(command: CommandNavigation.FeatureCommand) {
    when(command)
    {
      is TimeSettingsCommand.DatePicker -> showTimePicker()
      else -> super.navigateByFeature(command)
    }
  }

  private fun showTimePicker()
  {
    val calendar = Calendar.getInstance()
    val hour = calendar[Calendar.HOUR_OF_DAY]
    val minute = calendar[Calendar.MINUTE]
    val timePicker = MaterialTimePicker.Builder()
      .setHour(hour)
      .setMinute(minute)
      .setTimeFormat(TimeFormat.CLOCK_24H)
      .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
      .build()
    // Only hour and minute change on the calendar captured when the picker opened, so the date,
    // seconds and milliseconds are kept. For example, picking 14:05 at 09:30:42 yields today at
    // 14:05:42.
    timePicker.addOnPositiveButtonClickListener {
      calendar.set(Calendar.HOUR_OF_DAY, timePicker.hour)
      calendar.set(Calendar.MINUTE, timePicker.minute)
      delegate.setTime(calendar.timeInMillis)
    }
    timePicker.show(fragment.childFragmentManager, "DatePicker")
  }

  interface Delegate
  {
    fun setTime(time: Long)
  }

}
