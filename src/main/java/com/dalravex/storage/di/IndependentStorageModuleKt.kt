/*
 * Registers storage singletons in one Koin module: local sources, DAOs, a private
 * SharedPreferences file and two database handles. Koin builds each one on first request and fills
 * constructor parameters from other definitions, so declaration order here does not matter. The
 * Android context must be supplied when Koin starts, or resolving anything that needs it fails.
 */
package com.dalravex.storage.di

import android.content.Context
import android.content.SharedPreferences
import com.dalravex.storage.dao.DeviceDao
import com.dalravex.storage.dao.GlobalDao
import com.dalravex.storage.dao.NotificationDao
import com.dalravex.storage.dao.ProfileDao
import com.dalravex.storage.database.AppRoomDatabase
import com.dalravex.storage.database.Database
import com.dalravex.storage.database.DatabaseData
import com.dalravex.storage.source.AuthorizationLocalSource
import com.dalravex.storage.source.DeviceLocalSource
import com.dalravex.storage.source.KeySource
import com.dalravex.storage.source.LocalePreferences
import com.dalravex.storage.source.SharedDeviceSource
import com.dalravex.storage.source.profile.PatientLocalSource
import com.dalravex.storage.source.profile.ProfileLocalSource
import com.dalravex.storage.source.profile.SignageLocalSource
import com.prilazo.utils.provider.UUIDProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val independentStorageModule = module {
    // The same instance also answers requests for UUIDProvider, so both types share its state.
    singleOf(::AuthorizationLocalSource) { bind<UUIDProvider>() }
    singleOf(::DeviceLocalSource)
    singleOf(::LocalePreferences)
    singleOf(::ProfileLocalSource)
    singleOf(::SharedDeviceSource)
    singleOf(::KeySource)
    singleOf(::SignageLocalSource)
    singleOf(::PatientLocalSource)
    // Every definition that asks for SharedPreferences gets this one app-private file.
    single<SharedPreferences> { androidContext().getSharedPreferences("launcher", Context.MODE_PRIVATE) }
    singleOf(::GlobalDao)
    singleOf(::DeviceDao)
    singleOf(::NotificationDao)

single<AppRoomDatabase> { AppRoomDatabase.create(androidApplication()) }

// Obtained through the AppRoomDatabase singleton rather than constructed directly.
single<ProfileDao> {
    get<AppRoomDatabase>().profileDao()
}

single<DatabaseData> {
    Database.getInstance(androidApplication() )

}
}
