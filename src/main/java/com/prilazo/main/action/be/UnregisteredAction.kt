package com.prilazo.main.action.be

import android.content.SharedPreferences

import com.prilazo.alto.launcher.domain.usecase.profile.ClearDeviceProfileUseCase
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.action.be.home.ShowHomeScreenAction
import com.components.file.FileManager

internal class UnregisteredAction(
    private val sharedPreferences: SharedPreferences,
    private val fileManager: FileManager,
    private val clearDeviceProfileUseCase: ClearDeviceProfileUseCase,
    private val showHomeScreenAction: ShowHomeScreenAction,
) : ConnectibleAction() {
    /**
     * Ignores params and runs the steps in order; the first one that throws skips the rest and
     * becomes a failed Result.
     */
    override suspend fun execute(params: Params?): Result<Any> {
        return runCatching {
            // apply() clears the in-memory preferences now and writes to disk in the background.
            sharedPreferences.edit().clear().apply()
            fileManager.deleteFiles()
            clearDeviceProfileUseCase.execute()
            // Runs only after all stored data and the profile are cleared.
            showHomeScreenAction.invoke()
            Unit
        }
    }

    override fun toString(): String = "UnregisteredAction"
}
