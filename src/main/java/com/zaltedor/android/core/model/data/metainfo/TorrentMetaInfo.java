package com.zaltedor.android.core.model.data.metainfo;

/**
 * What a torrent file says about its content. creationDate is in milliseconds, 0 when unknown.
 */
public class TorrentMetaInfo {
    public String createdBy;
    public String sha1Hash;
    public long torrentSize;
    public int fileCount;
    /**
     * When the date is 0 (unknown), formatting it as a date would show the epoch, so check it
     * before display.
     */
    public long creationDate;
    public String comment;
    public int numPieces;
    public int pieceLength;
}
