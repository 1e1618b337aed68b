package com.prilazo.alto.launcher.domain.entities.profile

/**
 * Contains all information for the profile.
 */
data class ProfileEntity(

        // Displays name of the account that the pillow is linked to.
        val account: String = "",

        // Displays account id associated with account.
        val accountID: String = "",

        // Mode of this profile.
        val mode: ProfileMode = ProfileMode.Unrecognized,

        // Name associated with this profile.
        val profileName: String = "",

        // Name of associated Device.
        val deviceName: String = "",

        // Name of the pillow associated.
        val pillowName: String = "",

        // Registration Status of the pillow.
        val registrationStatus: Int = 0,

        // The general URL for any phone remotes to use.
        val phoneRemoteUrl: String = "",

        // Contains all setting information for the system.
        val systemSettings: SystemSettingsEntity,

        // Contains all information for profile configuration.
        val profileConfiguration: ProfileConfiguration = ProfileConfiguration()
)
