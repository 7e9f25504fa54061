package com.zaltedor.android.ui.addtorrent;

import androidx.databinding.ObservableField;

import com.zaltedor.android.core.model.data.metainfo.TorrentMetaInfo;

/**
 * State of the add-torrent screen: the torrent's metadata once known and the user's choices.
 */
public class AddTorrentViewModel {
    public final AddTorrentMutableParams mutableParams = new AddTorrentMutableParams();
    /**
     * Null until the metadata is known; meanwhile the files page shows only its progress bar.
     */
    public final ObservableField<TorrentMetaInfo> metaInfo = new ObservableField<>();
}
