package com.zaltedor.android.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table for one torrent. The magnet link is set only through the constructor; error,
 * downloadingMetadata and visibility are set after construction.
 */
@Entity
public class Torrent {
    /**
     * The only key column; in the table it is the single NOT NULL text column.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public String name;
    public Uri downloadPath;
    public long dateAdded;
    public String error;
    /**
     * Booleans are stored as INTEGER 0 or 1 in NOT NULL columns.
     */
    public boolean manuallyPaused;
    /**
     * Private with a getter only, so Room fills it through the constructor parameter of the same
     * name.
     */
    private String magnet;
    public boolean downloadingMetadata;
    /**
     * Stored as an INTEGER NOT NULL column.
     */
    public int visibility;

    public Torrent(@NonNull String id, String magnet, Uri downloadPath, String name,
                   boolean manuallyPaused, long dateAdded) {
        this.id = id;
        this.magnet = magnet;
        this.downloadPath = downloadPath;
        this.name = name;
        this.manuallyPaused = manuallyPaused;
        this.dateAdded = dateAdded;
    }

    public String getMagnet() {
        return magnet;
    }
}
