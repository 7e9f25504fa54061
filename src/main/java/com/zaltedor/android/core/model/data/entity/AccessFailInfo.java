/*
 * Describes one row of a Room table that records a failed page access, keyed by an id that Room
 * generates on insert. Room maps each private field to a column of the same name through the
 * matching getter and setter, so field names double as column names. Apart from the accessors, the
 * only behavior is toString, which lists every field in declaration order.
 */
package com.zaltedor.android.core.model.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AccessFailInfo {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next row id, so
     * new records should leave id at its default.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Renaming any field renames its column, which changes the table schema and needs a database
     * migration for existing data.
     */
    private String page_title;
    private String url_name;
    private String error_msg;
    private String page_num;
    private String network;
    private String hpt_url;
    private String country;
    private String  os_version;
    private int status;
    /**
     * duration and user_time are raw longs with no unit enforced here; unset values read as 0.
     */
    private long duration;
    private long user_time;

    public String getCountry() {
        return country;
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

    public String getUrl_name() {
        return url_name;
    }

    public long getUser_time() {
        return user_time;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public void setUrl_name(String url_name) {
        this.url_name = url_name;
    }

    public void setUser_time(long user_time) {
        this.user_time = user_time;
    }

    /**
     * Strings print inside single quotes and null strings as null, e.g. error_msg='null' for a
     * record whose error was never set.
     */
    @Override
    public String toString() {
        return "AccessFailInfo{" +
                "id=" + id +
                ", page_title='" + page_title + '\'' +
                ", url_name='" + url_name + '\'' +
                ", error_msg='" + error_msg + '\'' +
                ", page_num='" + page_num + '\'' +
                ", network='" + network + '\'' +
                ", hpt_url='" + hpt_url + '\'' +
                ", country='" + country + '\'' +
                ", os_version='" + os_version + '\'' +
                ", status=" + status +
                ", duration=" + duration +
                ", user_time=" + user_time +
                '}';
    }
}
