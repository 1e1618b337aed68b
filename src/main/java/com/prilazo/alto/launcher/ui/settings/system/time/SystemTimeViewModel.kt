/*
 * Backs the time settings screen by exposing one TimeModel through LiveData. A time tap becomes a
 * DatePicker navigation command, which the coordinator answers by calling setTime. NTP changes and
 * time zone switches run inside launch and change fields of that one model.
 */
package com.prilazo.alto.launcher.ui.settings.system.time

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.component.manager.ntp.NtpManager
import com.prilazo.alto.launcher.component.manager.timezone.TimeManager
import com.prilazo.alto.launcher.component.validation.ValidationModel
import com.prilazo.alto.launcher.ui.settings.system.time.command.TimeSettingsCommand
import com.prilazo.alto.launcher.ui.settings.system.time.model.TimeModel
import com.prilazo.net.components.ConnectionManager

class SystemTimeViewModel(connectionManager: ConnectionManager,
                          val ntpManager: NtpManager,
                          private val timeManager: TimeManager
) : PrilazoViewModel(connectionManager), SystemTimeClickHandler, SystemTimeCoordinator.Delegate {
  /**
   * Built once from the managers' state at construction. Later updates change this instance's
   * fields instead of replacing it.
   */
  private val model: TimeModel = TimeModel(
    ntp = ValidationModel(ntpManager.getNtpInfo().server),
    timeZoneList = timeManager.timeZoneList,
    selectedTimeZone = timeManager.currentTimeZone
  )
  private val _timeModel: MutableLiveData<TimeModel> by lazy { MutableLiveData(model) }
  val timeModel: LiveData<TimeModel> get() = _timeModel

  override fun onTimePressed() {
    navigate(TimeSettingsCommand.DatePicker)
  }

  override fun onApplyPressed(model: TimeModel) {
    launch {
      // Stores the server that changeNtpServer reports back into the given model's ntp value.
      model.ntp.value = ntpManager.changeNtpServer(model.ntp.value).server
    }
  }

  override fun setTime(time: Long) {
    timeManager.setTime(time)
  }

  private fun setTimeZone(zoneId: String) {
    launch {
      timeManager.setTimeZone(zoneId)
      model.selectedTimeZone = timeManager.currentTimeZone
      // Assigns the same instance again so that observers are notified of the new selection.
      _timeModel.value = model
    }
  }

  /**
   * position indexes model.timeZoneList, so it must be a valid index there.
   */
  fun onTimeZonePressed(position: Int) {
    setTimeZone(model.timeZoneList[position].id)
  }

}
