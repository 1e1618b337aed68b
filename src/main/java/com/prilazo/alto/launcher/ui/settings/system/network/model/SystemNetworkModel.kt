/*
 * Holds the editable network settings form: a DHCP flag, four validated address fields and the
 * detected network type.
 */
package com.prilazo.alto.launcher.ui.settings.system.network.model

import com.prilazo.alto.launcher.component.validation.ValidationModel
import com.prilazo.net.entities.NetworkType

data class SystemNetworkModel(
  var dhcp: Boolean = true,
  var ipAddress: ValidationModel = ValidationModel(),
  var netmask: ValidationModel = ValidationModel(),
  var gateway: ValidationModel = ValidationModel(),
  var dnsServer: ValidationModel = ValidationModel(),
  var networkType: NetworkType = NetworkType.UNRECOGNIZED
) {
  /**
   * Clears every address field and the network type back to defaults, but leaves dhcp as it was.
   */
  fun reset() {
    ipAddress = ValidationModel()
    netmask = ValidationModel()
    gateway = ValidationModel()
    dnsServer = ValidationModel()
    networkType = NetworkType.UNRECOGNIZED
  }
}
