package com.prilazo.alto.launcher.component.local;

import dao.ProfileDao;

import room.RoomDatabase;

/**
 * Room database holding the profile and system settings tables.
 */
public abstract class AppRoomDatabase extends RoomDatabase {
    public static volatile AppRoomDatabase instance;

    public abstract ProfileDao profileDao();
}
