/*
 * Room database exposing a single ProfileDao, built by create with double-checked locking on the
 * class so that concurrent callers share one instance.
 */
package com.dalravex.storage.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalravex.storage.dao.ProfileDao;

/**
 * Room database holding the profile and system settings tables.
 */
public abstract class AppRoomDatabase extends RoomDatabase {
    /**
     * Volatile so that a thread which skips the lock still sees a fully built database once
     * another thread has published it.
     */
    public static volatile AppRoomDatabase instance;

    private static final String DATABASE_NAME = "app_room_database";

    public abstract ProfileDao profileDao();

    /**
     * Builds the database once per process; later calls return the same instance.
     */
    public static AppRoomDatabase create(Context context) {
        if (instance == null) {
            synchronized (AppRoomDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppRoomDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }
}
