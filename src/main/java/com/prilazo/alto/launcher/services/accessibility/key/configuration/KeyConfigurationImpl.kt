/*
 * Holds the current key bindings and resolves key presses against them. FetchKeyUseCase loads the
 * list on an IO coroutine at construction. It loads it again each time the DeviceLocalSource
 * subscriber is notified. A successful fetch replaces the list, and a failure empties it.
 * getKeyEvent scans for the first entry whose meta and handle both match. It turns named actions
 * into feature events and key-code actions into Code events. Until a fetch completes the list is
 * empty, so every lookup returns null.
 */
package com.prilazo.alto.launcher.services.accessibility.key.configuration

import com.dalravex.storage.common.Subscriber
import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.alto.launcher.domain.entities.key.KeyAction
import com.prilazo.alto.launcher.domain.entities.key.KeyEntity
import com.prilazo.alto.launcher.domain.usecase.key.FetchKeyUseCase
import com.prilazo.alto.launcher.services.accessibility.key.configuration.event.KeyInteractEvent
import com.prilazo.alto.launcher.services.accessibility.key.configuration.event.PowerFeature
import com.jalvivio.domain.coroutine.CoroutineLauncher
import com.jalvivio.domain.coroutine.impl.DefaultCoroutineLauncher
import com.jalvivio.domain.entities.Failure
import com.components.logger.ext.log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class KeyConfigurationImpl constructor(
    private val keyFetcher: FetchKeyUseCase,
    deviceLocalSource: DeviceLocalSource
) : KeyConfiguration, Subscriber<String>, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    private var job: CompletableJob = Job()
    private val launcher: CoroutineLauncher by lazy { DefaultCoroutineLauncher(this) }

    /**
     * Replaced as a whole by handleKey or handleFailure from the coroutine and never changed in
     * place; getKeyEvent reads whatever list is current.
     */
    private var keyEvents: List<KeyEntity> = mutableListOf()

    init {
        deviceLocalSource.setPillowSubscriber(this)

        executeKeyFetcher()
    }

    override fun getKeyEvent(keyCode: Int,meta: Int): KeyInteractEvent? {
        keyEvents.forEach { keyEntity ->
            if (keyEntity.meta == meta && keyCode == keyEntity.handle) {
                return when (val action = keyEntity.action) {
                    is KeyAction.Action -> {
                        mapEvent(action.action)
                    }
                    is KeyAction.Code -> {
                        KeyInteractEvent.Code(action.keyCode)
                    }
                }
            }
        }

        return null;
    }

    private fun mapEvent(event: String): KeyInteractEvent.FeatureKey {
        // Matching ignores case, so "POWER" and "Power" both give PowerFeature.Sleep; any other
        // name gives Unexpected.
        return when (event.lowercase()) {
            "power" -> PowerFeature.Sleep
            else -> KeyInteractEvent.Unexpected
        }
    }

    override fun onValueChanged(value: String) {
        // The new value is not read; any change starts a full refetch.
        executeKeyFetcher()
    }

    private fun executeKeyFetcher() {
        launcher.launch {
            keyFetcher.execute()
                .fold(::handleFailure, ::handleKey)
        }
    }

    private fun handleKey(keys: List<KeyEntity>) {
        keyEvents = keys
    }

    fun handleFailure(failure: Failure) {
        keyEvents = mutableListOf()
        log(failure.toString())
    }
}
