/*
 * Registers FileManagerImpl in Koin as one shared instance, resolvable through the FileManager
 * interface.
 */
package com.components.file.di

import com.components.file.FileManager
import com.components.file.FileManagerImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val independentFileModule = module {
    singleOf(::FileManagerImpl) { bind<FileManager>() }
}
