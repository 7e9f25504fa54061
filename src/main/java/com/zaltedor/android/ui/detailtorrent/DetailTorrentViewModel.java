package com.zaltedor.android.ui.detailtorrent;

/**
 * State of the torrent detail pages: what is known about the torrent and the user's edits.
 */
public class DetailTorrentViewModel {
    /**
     * Final, so bindings keep observing these same instances.
     */
    public final TorrentDetailsInfo details = new TorrentDetailsInfo();
    public final TorrentDetailsMutableParams mutableParams = new TorrentDetailsMutableParams();
}
