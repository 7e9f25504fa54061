package com.zaltedor.android.core.model.data;

/**
 * Peer, piece and time figures of one torrent for the state and pieces pages. Times are in
 * seconds.
 */
public class AdvancedTorrentInfo {
    /**
     * Plain fields with no initial values, so counts read 0 until filled in.
     */
    public int downloadedPieces;
    public int totalLeechers;
    public int totalSeeds;
    public long activeTime;
    public double availability;
    public int leechers;
    public double shareRatio;
    public int seeds;
    public long seedingTime;
}
