/*
 * Holds a status code plus five string fields, read and written through plain getters and setters.
 * There are no checks and no toString.
 */
package com.zaltedor.android.core.model.data;

public class TorrentUrlInfo {
    /**
     * Reads 0 until setStatus is called, and each string field stays null until its setter is
     * called.
     */
    private int status;
    private String verify;
    private String stamp;
    private String path;
    private String hpt_path;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getVerify() {
        return verify;
    }

    public String getStamp() {
        return stamp;
    }

    public String getPath() {
        return path;
    }

    public String getHpt_path() {
        return hpt_path;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setHpt_path(String hpt_path) {
        this.hpt_path = hpt_path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

}
