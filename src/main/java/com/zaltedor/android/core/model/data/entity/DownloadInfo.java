/*
 * Maps one Room row that ties a caller-chosen string id to four URL strings. The fields are public
 * and are also exposed through getters and setters.
 */
package com.zaltedor.android.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields breaks reading objects serialized earlier.
 */
@Entity
public class DownloadInfo implements Serializable {

    @PrimaryKey
    @NonNull
    public String id;
    public String hpt_url;
    public String hm_url;
    public String url_id;
    public String torrent_url;


    public String getHm_url() {
        return hm_url;
    }

    public String getHpt_url() {
        return hpt_url;
    }

    public String getId() {
        return id;
    }

    public String getTorrent_url() {
        return torrent_url;
    }

    public String getUrl_id() {
        return url_id;
    }

    public void setHm_url(String hm_url) {
        this.hm_url = hm_url;
    }

    public void setHpt_url(String hpt_url) {
        this.hpt_url = hpt_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTorrent_url(String torrent_url) {
        this.torrent_url = torrent_url;
    }

    public void setUrl_id(String url_id) {
        this.url_id = url_id;
    }

    @Override
    public String toString() {
        return "DownloadInfo{" +
                "id='" + id + '\'' +
                ", hpt_url='" + hpt_url + '\'' +
                ", hm_url='" + hm_url + '\'' +
                ", url_id='" + url_id + '\'' +
                ", torrent_url='" + torrent_url + '\'' +
                '}';
    }
}
