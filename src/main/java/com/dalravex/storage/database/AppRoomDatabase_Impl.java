/*
 * Room's concrete database behind AppRoomDatabase, declaring schema version 14 with the profile
 * and system_settings tables. The open-helper delegate creates or drops both tables. On open, it
 * stores the connection and starts the invalidation tracker for the same two tables. The
 * ProfileDao is built on first request and shared afterwards, and clearAllTables empties both
 * tables in one transaction.
 */
package com.dalravex.storage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalravex.storage.dao.ProfileDao;
import com.dalravex.storage.dao.ProfileDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    public volatile ProfileDao profileDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no table is shadowed and no view is declared, and observers are
        // notified only for profile and system_settings.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "profile", "system_settings");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 14 is the schema version that Room compares with the version stored in the database
        // file.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(14) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER, `account` TEXT, `account_id` TEXT, `mode` TEXT, `profile_name` TEXT, `pillow_name` TEXT, `registration_status` INTEGER, `phone_remote_url` TEXT, `keep_alive_timeout` INTEGER, `screenshot_timeout` INTEGER, `device_name` TEXT, `room_number` TEXT, `keep_alive` INTEGER, `system_id` INTEGER, `temperature` TEXT, `time_zone` TEXT, `language` TEXT, `device_resolution` TEXT, `device_control` TEXT, `ntp_server` TEXT, `volume_boost` INTEGER, `isScreenShare` INTEGER, `set_system_volume` INTEGER, `audio_control` TEXT, `orientation` TEXT, PRIMARY KEY(`id`))");
                // system_settings repeats the settings columns of profile, but here
                // device_resolution, device_control, audio_control and orientation are NOT NULL,
                // so inserts must supply them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `system_settings` (`system_id` INTEGER, `temperature` TEXT, `time_zone` TEXT, `language` TEXT, `device_resolution` TEXT NOT NULL, `device_control` TEXT NOT NULL, `ntp_server` TEXT, `volume_boost` INTEGER, `isScreenShare` INTEGER, `set_system_volume` INTEGER, `audio_control` TEXT NOT NULL, `orientation` TEXT NOT NULL, PRIMARY KEY(`system_id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `profile`");
                db.execSQL("DROP TABLE IF EXISTS `system_settings`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and the tracker initialised here, before any query
                // runs, so that invalidation observers work on this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "f90e10f56abeb9297d4fd12ce94c927b", "ba082c2c3ba66da393943ed4b7a4be0d");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        // Room uses this map to check that every type converter ProfileDao_Impl needs has been
        // registered.
        hashMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, because deleting rows blocks.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `profile`");
            db.execSQL("DELETE FROM `system_settings`");
            super.setTransactionSuccessful();
        } finally {
            // If either DELETE throws, the transaction ends without being marked successful, so
            // neither table is cleared.
            super.endTransaction();
        }
    }

    @Override
    public final ProfileDao profileDao() {
        ProfileDao dao;
        if (this.profileDao != null) {
            return this.profileDao;
        }
        // Locks on the database instance, so two threads that both pass the null check still build
        // only one ProfileDao_Impl.
        synchronized (this) {
            if (this.profileDao == null) {
                this.profileDao = new ProfileDao_Impl(this);
            }
            dao = this.profileDao;
        }
        return dao;
    }
}
