package com.zaltedor.android.core.model.data;

/**
 * Transfer state of one torrent as the detail screens show it. Durations are in seconds.
 */
public class TorrentInfo {
    public long totalBytes;
    public Priority[] filePriorities;
    public long receivedBytes;
    /**
     * A whole percent; formatProgress shows it as "(n%)".
     */
    public int progress;
    public long downloadSpeed;
    public long uploadSpeed;
    public long uploadedBytes;
    /**
     * A negative ETA means unknown, and formatETA shows it as "∞".
     */
    public long ETA;
}
