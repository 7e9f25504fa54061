/*
 * Keeps one Room database for the whole process, built on the first getInstance call and returned
 * to every later caller.
 */
package com.zaltedor.android.core.storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zaltedor.android.core.storage.dao.TorrentDao;

/**
 * The app's Room database of torrents and their tags; AppDatabase_Impl is its hand-written body.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "torrents.db";

    /**
     * volatile, so a thread that passes the unlocked null check sees a fully built database and
     * not a partly set reference.
     */
    private static volatile AppDatabase INSTANCE;

    public abstract TorrentDao torrentDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a database on the same file.
                if (INSTANCE == null) {
                    // The application context keeps the process-wide singleton from holding on to
                    // an activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return INSTANCE;
    }
}
