/*
 * Describes one row of a Room table for a failed download. It has the same page, network and
 * device fields as AccessFailInfo plus url_id, download_url and an is_hit flag. Room generates id
 * on insert and maps each private field to a same-named column through its getter and setter.
 * Apart from the accessors, the only method is toString, which dumps every field.
 */
package com.zaltedor.android.core.model.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DownloadErrorInfo {
    /**
     * autoGenerate makes Room assign the key when id is 0, so an object inserted with id left at 0
     * gets a new row, while a nonzero id is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String page_title;
    private String url_name;
    private String error_msg;
    private String page_num;
    private String network;
    private String hpt_url;
    private String country;
    private String  os_version;
    /**
     * url_id and download_url are independent text columns; nothing here checks that they refer to
     * the same download.
     */
    private String url_id;
    private String download_url;
    /**
     * is_hit is a boolean, which SQLite stores as the integer 0 or 1. Its getter is isIs_hit, the
     * is-prefixed form that Java beans use for booleans.
     */
    private boolean is_hit;
    private int status;
    private long duration;
    /**
     * duration and user_time default to 0 and carry no unit in this class.
     */
    private long user_time;

    public String getCountry() {
        return country;
    }

    public String getDownload_url() {
        return download_url;
    }

    public long getDuration() {
        return duration;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getHpt_url() {
        return hpt_url;
    }

    public int getId() {
        return id;
    }

    public String getNetwork() {
        return network;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getPage_num() {
        return page_num;
    }

    public String getPage_title() {
        return page_title;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl_id() {
        return url_id;
    }

    public String getUrl_name() {
        return url_name;
    }

    public long getUser_time() {
        return user_time;
    }

    public boolean isIs_hit() {
        return is_hit;
    }


    public void setCountry(String country) {
        this.country = country;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setHpt_url(String hpt_url) {
        this.hpt_url = hpt_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_hit(boolean is_hit) {
        this.is_hit = is_hit;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl_id(String url_id) {
        this.url_id = url_id;
    }

    public void setUrl_name(String url_name) {
        this.url_name = url_name;
    }

    public void setUser_time(long user_time) {
        this.user_time = user_time;
    }

    /**
     * Prints fields in declaration order with strings in single quotes, so a null download_url
     * shows as download_url='null' and an unset flag shows as is_hit=false.
     */
    @Override
    public String toString() {
        return "DownloadErrorInfo{" +
                "id=" + id +
                ", page_title='" + page_title + '\'' +
                ", url_name='" + url_name + '\'' +
                ", error_msg='" + error_msg + '\'' +
                ", page_num='" + page_num + '\'' +
                ", network='" + network + '\'' +
                ", hpt_url='" + hpt_url + '\'' +
                ", country='" + country + '\'' +
                ", os_version='" + os_version + '\'' +
                ", url_id='" + url_id + '\'' +
                ", download_url='" + download_url + '\'' +
                ", is_hit=" + is_hit +
                ", status=" + status +
                ", duration=" + duration +
                ", user_time=" + user_time +
                '}';
    }
}
