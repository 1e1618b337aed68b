/*
 * Registers lazily created, reused Koin singletons for local storage: an encrypted
 * SharedPreferences file, three DAOs built on a SharedDatabase resolved from the container, and a
 * Room database whose ProfileDao is also exposed.
 */
package com.prilazo.alto.launcher.di

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.prilazo.alto.launcher.component.local.AppRoomDatabase
import com.prilazo.alto.launcher.component.local.SharedDatabase
import com.prilazo.alto.launcher.data.local.dao.GlobalDao
import com.prilazo.alto.launcher.data.local.dao.GlobalDaoImpl
import com.prilazo.alto.launcher.data.local.dao.NotificationDao
import com.prilazo.alto.launcher.data.local.dao.NotificationDaoImpl
import com.prilazo.alto.launcher.data.local.dao.ProfileDao
import com.prilazo.alto.launcher.data.local.entities.device.dao.DeviceDao
import com.prilazo.alto.launcher.data.local.entities.device.dao.DeviceDaoImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val storage = module {

    single {
        val context = androidApplication()

        // Key names use AES-256-SIV, which is deterministic, so lookups by name still work; values
        // use AES-256-GCM. The cast registers this singleton under SharedPreferences.
        EncryptedSharedPreferences.create(
            context,
            "alto_secured",
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ) as SharedPreferences
    }

    single<GlobalDao> { GlobalDaoImpl(get<SharedDatabase>()) }
    single<DeviceDao> { DeviceDaoImpl(get<SharedDatabase>()) }
    single<NotificationDao> { NotificationDaoImpl(get<SharedDatabase>()) }

    single<AppRoomDatabase> { AppRoomDatabase.create(androidApplication()) }
    // Taken from the AppRoomDatabase singleton, so both share one database instance.
    single<ProfileDao> { get<AppRoomDatabase>().profileDao }
}
