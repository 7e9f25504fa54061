/*
 * Holds the six choices for a torrent being added as an observable bean. Each setter writes its
 * field first and then notifies with its own fixed id, so a callback reading the getter sees the
 * new value.
 */
package com.zaltedor.android.ui.addtorrent;

import androidx.databinding.BaseObservable;

/**
 * The user's choices for a torrent being added. Each setter notifies the property id the
 * add-torrent bindings test for it; size is the selected files' size.
 */
public class AddTorrentMutableParams extends BaseObservable {
    private String name;
    private String path;
    private boolean sequential;
    private boolean skipHashCheck;
    private boolean startAfterAdd;
    /**
     * A long, so sizes past 2 GiB fit.
     */
    private long size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(18);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        notifyPropertyChanged(6);
    }

    public boolean isSequential() {
        return sequential;
    }

    public void setSequential(boolean sequential) {
        this.sequential = sequential;
        notifyPropertyChanged(10);
    }

    public boolean isSkipHashCheck() {
        return skipHashCheck;
    }

    public void setSkipHashCheck(boolean skipHashCheck) {
        this.skipHashCheck = skipHashCheck;
        notifyPropertyChanged(26);
    }

    public boolean isStartAfterAdd() {
        return startAfterAdd;
    }

    public void setStartAfterAdd(boolean startAfterAdd) {
        this.startAfterAdd = startAfterAdd;
        notifyPropertyChanged(28);
    }

    public long getSize() {
        return size;
    }

    /**
     * Notifies on every call, even when the size is unchanged. The id is a bare number that
     * listeners must match exactly.
     */
    public void setSize(long size) {
        this.size = size;
        notifyPropertyChanged(30);
    }
}
