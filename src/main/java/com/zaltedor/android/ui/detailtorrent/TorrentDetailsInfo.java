/*
 * Keeps six values for the detail pages behind getters and setters. Each setter writes its field
 * and then calls notifyPropertyChanged with that field's own fixed id, so a listener learns which
 * value changed and can read it back at once. Objects are stored by reference as passed, and null
 * is stored like any other value.
 */
package com.zaltedor.android.ui.detailtorrent;

import androidx.databinding.BaseObservable;

import com.zaltedor.android.core.model.data.AdvancedTorrentInfo;
import com.zaltedor.android.core.model.data.TorrentInfo;
import com.zaltedor.android.core.model.data.entity.Torrent;
import com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo;

/**
 * What the detail pages show about one torrent. Each setter notifies the property id the detail
 * bindings test for it.
 */
public class TorrentDetailsInfo extends BaseObservable {
    private AdvancedTorrentInfo advancedTorrentInfo;
    private String path;
    private TorrentMetaInfo metaInfo;
    private long size;
    private Torrent torrent;
    private TorrentInfo torrentInfo;

    public AdvancedTorrentInfo getAdvancedTorrentInfo() {
        return advancedTorrentInfo;
    }

    public void setAdvancedTorrentInfo(AdvancedTorrentInfo advancedTorrentInfo) {
        this.advancedTorrentInfo = advancedTorrentInfo;
        // Setters never compare with the previous value, so passing the same object again still
        // notifies.
        notifyPropertyChanged(1);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        notifyPropertyChanged(6);
    }

    public TorrentMetaInfo getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(TorrentMetaInfo metaInfo) {
        this.metaInfo = metaInfo;
        notifyPropertyChanged(17);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
        // The ids are bare numbers, so a listener checking a different number for this field will
        // miss the change.
        notifyPropertyChanged(30);
    }

    public Torrent getTorrent() {
        return torrent;
    }

    public void setTorrent(Torrent torrent) {
        this.torrent = torrent;
        notifyPropertyChanged(31);
    }

    public TorrentInfo getTorrentInfo() {
        return torrentInfo;
    }

    public void setTorrentInfo(TorrentInfo torrentInfo) {
        this.torrentInfo = torrentInfo;
        notifyPropertyChanged(32);
    }
}
