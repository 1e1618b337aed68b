package com.components.booster.di

import com.components.booster.VolumeBoosterManager
import org.koin.dsl.module

val independentBoosterModule = module {
    // The effects are created with the manager, so a boost applied later acts on them at once.
    single { VolumeBoosterManager().apply { create() } }
}
