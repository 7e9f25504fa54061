package com.zaltedor.android.core.storage.dao;

import com.zaltedor.android.core.model.data.entity.Torrent;
import com.zaltedor.android.core.model.data.entity.TorrentTagInfo;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Data access for the Torrent and TorrentTagInfo tables; TorrentDaoImpl holds the SQL.
 */
public abstract class TorrentDao {
    public abstract void insertTorrent(Torrent torrent);

    public abstract void insertTag(TorrentTagInfo torrentTagInfo);

    public abstract void insertTags(List<TorrentTagInfo> alltag);

    public abstract void deleteTorrent(Torrent torrent);

    public abstract void deleteTagsByTorrentId(String torrentId);

    public abstract List<Torrent> getAllTorrents();

    public abstract Torrent getTorrentById(String id);

    public abstract Single<Torrent> getTorrentByIdSingle(String id);

    public abstract Flowable<Torrent> observeTorrentById(String id);

    /**
     * Removes the torrent's tags, then inserts the new ones; the Impl wraps both in one transaction.
     */
    public void replaceTagsForTorrent(String torrentId, List<TorrentTagInfo> alltag) {
        // Deleting first lets the new list repeat a (tagId, torrentId) pair without clashing with
        // the composite key.
        deleteTagsByTorrentId(torrentId);
        // With an empty list, the torrent ends up with no tags.
        insertTags(alltag);
    }

    public abstract void updateTorrent(Torrent torrent);
}
