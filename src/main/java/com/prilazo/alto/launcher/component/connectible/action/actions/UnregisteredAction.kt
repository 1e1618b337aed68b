/*
 * Returns the device to an unregistered state by erasing stored preferences, deleting managed
 * files and clearing the device profile, then shows the home screen. The dependencies are resolved
 * from Koin only when invoke first uses them.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.prilazo.alto.launcher.component.connectible.action.actions.home.ShowHomeScreenAction
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.domain.component.manager.file.FileManager
import com.prilazo.alto.launcher.domain.usecase.profile.ClearDeviceProfileUseCase
import org.koin.core.component.inject

class UnregisteredAction(private val context: Context) : ConnectibleAction {

    /**
     * Built lazily, so the home action is only created when invoke reaches its last step.
     */
    private val showHomeScreenAction by lazy { ShowHomeScreenAction(context) }
    private val sharedPreferences by inject<SharedPreferences>()
    private val fileManager by inject<FileManager>()
    private val clearDeviceProfileUseCase by inject<ClearDeviceProfileUseCase>()

    override suspend operator fun invoke() {
        // The edit extension applies asynchronously by default, so the clear may still be writing
        // when later steps run.
        sharedPreferences.edit { clear() }
        fileManager.deleteFiles()
        clearDeviceProfileUseCase.execute()
        // Comes last so the home screen shows only after stored state is gone; if an earlier step
        // throws, it never runs.
        showHomeScreenAction()
    }
}
