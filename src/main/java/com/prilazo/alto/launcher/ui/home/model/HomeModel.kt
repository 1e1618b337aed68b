/*
 * Holds the home screen's info rows, each an InfoModel with a fixed string-resource title and a
 * background type. The first eight rows alternate EVEN and ODD, starting with EVEN, so
 * neighbouring rows are striped differently. The version, firmware and NTP rows use DEFAULT
 * instead. Each row starts with an empty description and the default color. Both are filled in
 * later through InfoModel's notifying setters, so the rows change in place even though HomeModel
 * is a data class.
 */
package com.prilazo.alto.launcher.ui.home.model

import com.prilazo.alto.launcher.R

/**
 * Default arguments are evaluated on each constructor call, so every HomeModel() gets its own
 * InfoModel rows. copy() is shallow, though, so a copy shares row objects with its source, and
 * setting a description on one changes it in both.
 */
data class HomeModel(
        val account: InfoModel = InfoModel(title = R.string.home_info_account_title, type = InfoBackgroundType.EVEN),
        val deviceUID: InfoModel = InfoModel(title = R.string.home_info_device_uid_title, type = InfoBackgroundType.ODD),
        val ipAddress: InfoModel = InfoModel(title = R.string.home_info_ip_network_title, type = InfoBackgroundType.EVEN),
        val server: InfoModel = InfoModel(title = R.string.home_info_server_title, type = InfoBackgroundType.ODD),
        val deviceMode: InfoModel = InfoModel(title = R.string.home_info_device_mode_title, type = InfoBackgroundType.EVEN),
        val registrationStatus: InfoModel = InfoModel(
                title = R.string.home_info_registration_status_title,
                type = InfoBackgroundType.ODD
        ),
        val profile: InfoModel = InfoModel(title = R.string.home_info_profile_title, type = InfoBackgroundType.EVEN),
        val applicationMode: InfoModel = InfoModel(
                title = R.string.home_info_application_mode_title,
                type = InfoBackgroundType.ODD
        ),
        val applicationVersion: InfoModel = InfoModel(
                title = R.string.home_application_version_subtitle,
                type = InfoBackgroundType.DEFAULT
        ),
        val launcherVersion: InfoModel = InfoModel(
                title = R.string.home_launcher_version_subtitle,
                type = InfoBackgroundType.DEFAULT
        ),
        val firmwareUpdates: InfoModel = InfoModel(
                title = R.string.home_firmware_updates_available,
                type = InfoBackgroundType.DEFAULT
        ),
        val firmwareVersion: InfoModel = InfoModel(
                title = R.string.home_firmware_version,
                type = InfoBackgroundType.DEFAULT
        ),
        val ntpState: InfoModel = InfoModel(
                title = R.string.home_ntp_state,
                type = InfoBackgroundType.DEFAULT
        )
)
