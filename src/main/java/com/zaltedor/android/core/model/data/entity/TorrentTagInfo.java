package com.zaltedor.android.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Room table linking a tag to a torrent; each (tagId, torrentId) pair is stored once.
 */
@Entity(primaryKeys = {"tagId", "torrentId"})
public class TorrentTagInfo {
    public long tagId;
    // Part of the composite key, so it must never be null.
    @NonNull
    public String torrentId;
}
