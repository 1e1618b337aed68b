package com.jalvivio.domain.di

import org.koin.dsl.module

/** The domain layer's own bindings; its use cases and entities are bound by the app's modules. */
val independentArchitectureDomainModule = module { }
