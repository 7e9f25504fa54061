/*
 * Describes one Room row that logs a stage of a download. It records network and device context,
 * the URLs involved, a stage label, the file type, sizes, speed and timing. Room assigns id on
 * insert and maps every private field to a same-named column through its getter and setter. There
 * is no logic beyond the accessors and a toString that dumps all twenty fields.
 */
package com.zaltedor.android.core.model.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DownloadStageInfo {
    /**
     * Left at 0, id is replaced by a Room-generated row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String error_msg;
    private String page_num;
    private String network;
    private String hpt_url;
    private String country;
    private String  os_version;
    private String url_id;
    private String download_url;
    /**
     * url is stored separately from download_url and hpt_url, and no code here derives one from
     * another.
     */
    private String url;
    /**
     * stage and file_type are free-form strings, so any set of allowed values is kept by the
     * writer, not by this class.
     */
    private String stage;
    private String file_type;
    private int status;
    /**
     * status, log_type and seed are ints whose meanings are not defined in this class. Unset, they
     * read as 0, which the table cannot tell apart from a real 0.
     */
    private int log_type;
    private int seed;
    private long duration;
    private long user_time;
    /**
     * deleted_size, size and speed are longs, so values beyond the int range, e.g. 3,000,000,000,
     * fit without overflow. Units are not fixed here, and unset values are 0.
     */
    private long deleted_size;
    private long size;
    private long speed;

    public String getCountry() {
        return country;
    }

    public long getDeleted_size() {
        return deleted_size;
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

    public String getFile_type() {
        return file_type;
    }

    public String getHpt_url() {
        return hpt_url;
    }

    public int getId() {
        return id;
    }

    public int getLog_type() {
        return log_type;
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

    public int getSeed() {
        return seed;
    }

    public long getSize() {
        return size;
    }

    public long getSpeed() {
        return speed;
    }

    public String getStage() {
        return stage;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_id() {
        return url_id;
    }

    public long getUser_time() {
        return user_time;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeleted_size(long deleted_size) {
        this.deleted_size = deleted_size;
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

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setHpt_url(String hpt_url) {
        this.hpt_url = hpt_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLog_type(int log_type) {
        this.log_type = log_type;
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

    public void setSeed(int seed) {
        this.seed = seed;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_id(String url_id) {
        this.url_id = url_id;
    }

    public void setUser_time(long user_time) {
        this.user_time = user_time;
    }

    /**
     * Lists all twenty fields in declaration order with strings quoted, so a newly added column
     * appears here only if it is added by hand.
     */
    @Override
    public String toString() {
        return "DownloadStageInfo{" +
                "id=" + id +
                ", error_msg='" + error_msg + '\'' +
                ", page_num='" + page_num + '\'' +
                ", network='" + network + '\'' +
                ", hpt_url='" + hpt_url + '\'' +
                ", country='" + country + '\'' +
                ", os_version='" + os_version + '\'' +
                ", url_id='" + url_id + '\'' +
                ", download_url='" + download_url + '\'' +
                ", url='" + url + '\'' +
                ", stage='" + stage + '\'' +
                ", file_type='" + file_type + '\'' +
                ", status=" + status +
                ", log_type=" + log_type +
                ", seed=" + seed +
                ", duration=" + duration +
                ", user_time=" + user_time +
                ", deleted_size=" + deleted_size +
                ", size=" + size +
                ", speed=" + speed +
                '}';
    }
}
