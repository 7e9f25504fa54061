/*
 * Supplies Room with the open helper, invalidation tracker and DAO behind AppDatabase.
 * createOpenHelper wraps a RoomOpenHelper delegate, which creates the Torrent and TorrentTagInfo
 * tables and the identity row, in a SupportSQLiteOpenHelper built by the configured factory. The
 * torrentDao method creates one TorrentDaoImpl per database and reuses it.
 */
package com.zaltedor.android.core.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zaltedor.android.core.storage.dao.TorrentDao;
import com.zaltedor.android.core.storage.dao.TorrentDaoImpl;

/**
 * Hand-written in place of Room's generated class: the table schema TorrentDaoImpl's SQL expects.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The same string is written into room_master_table and passed to RoomOpenHelper as both the
     * identity hash and the legacy hash, so a database file stored with another string fails
     * Room's identity check when it is opened.
     */
    private static final String IDENTITY_HASH = "torrent-tables-v1";

    private volatile TorrentDao torrentDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Schema version 1; a database file at another version goes through Room's migration
        // handling instead of createAllTables.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Column names and types must match the Torrent fields and the SQL in
                // TorrentDaoImpl: Uri is stored as TEXT and booleans as INTEGER 0 or 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Torrent` (`id` TEXT NOT NULL, `name` TEXT, `downloadPath` TEXT, `dateAdded` INTEGER NOT NULL, `error` TEXT, `manuallyPaused` INTEGER NOT NULL, `magnet` TEXT, `downloadingMetadata` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TorrentTagInfo` (`tagId` INTEGER NOT NULL, `torrentId` TEXT NOT NULL, PRIMARY KEY(`tagId`, `torrentId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads the identity hash from this fixed row on open; INSERT OR REPLACE
                // keeps a single row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only the two app tables are dropped; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `Torrent`");
                db.execSQL("DROP TABLE IF EXISTS `TorrentTagInfo`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Must run on every open so the tracker sees writes and notifies observed queries
                // such as observeTorrentById.
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Reports every existing schema as valid, so no columns are compared on open.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration c = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(c);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the tables named here notify observers on change; a new table needs adding to this
        // list.
        return new InvalidationTracker(this, "Torrent", "TorrentTagInfo");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            db.execSQL("DELETE FROM `Torrent`");
            db.execSQL("DELETE FROM `TorrentTagInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public TorrentDao torrentDao() {
        // Same double-checked pattern as AppDatabase.getInstance; the volatile field publishes the
        // DAO to other threads.
        if (torrentDao == null) {
            synchronized (this) {
                if (torrentDao == null) {
                    torrentDao = new TorrentDaoImpl(this);
                }
            }
        }
        return torrentDao;
    }
}
