/*
 * Holds the fields of an update check result as a mutable bean: scalar status and version fields,
 * three APK path strings, and two nested records, SendMsgList and LvPath, reached through
 * send_msg_list and lv5_path. Every method only reads or writes one field or builds a string. Any
 * meaning of the values, and any choice among the three paths, lies with the code that fills and
 * reads the object. Both nested types are non-static inner classes, so each instance is tied to an
 * enclosing UpdateInfo.
 */
package com.zaltedor.android.core.model.data;

public class UpdateInfo {
    /**
     * Unset int fields read as 0, so a reader cannot tell a missing status, have_new_version or
     * min_version_in_maintenance from an explicit 0.
     */
    private int status;
    private int have_new_version;
    /**
     * apk_size is kept as text, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String apk_size;
    private int min_version_in_maintenance;
    private String latest_version;
    private String update_info;
    private SendMsgList send_msg_list;
    private LvPath lv5_path;
    /**
     * apk_path, apk_path_cdn and apk_path_bak are three independent fields; this class never falls
     * back from one to another, so a caller wanting an alternative must check each for null
     * itself.
     */
    private String apk_path;
    private String apk_path_cdn;
    private String apk_path_bak;


    public String getApk_path() {
        return apk_path;
    }

    public String getApk_path_bak() {
        return apk_path_bak;
    }

    public String getApk_path_cdn() {
        return apk_path_cdn;
    }

    public String getApk_size() {
        return apk_size;
    }

    public int getHave_new_version() {
        return have_new_version;
    }

    public String getLatest_version() {
        return latest_version;
    }

    public LvPath getLv5_path() {
        return lv5_path;
    }

    public int getMin_version_in_maintenance() {
        return min_version_in_maintenance;
    }

    public SendMsgList getSend_msg_list() {
        return send_msg_list;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public void setApk_path(String apk_path) {
        this.apk_path = apk_path;
    }

    public void setApk_path_bak(String apk_path_bak) {
        this.apk_path_bak = apk_path_bak;
    }

    public void setApk_path_cdn(String apk_path_cdn) {
        this.apk_path_cdn = apk_path_cdn;
    }

    public void setApk_size(String apk_size) {
        this.apk_size = apk_size;
    }

    public void setHave_new_version(int have_new_version) {
        this.have_new_version = have_new_version;
    }

    public void setLatest_version(String latest_version) {
        this.latest_version = latest_version;
    }

    public void setLv5_path(LvPath lv5_path) {
        this.lv5_path = lv5_path;
    }

    public void setMin_version_in_maintenance(int min_version_in_maintenance) {
        this.min_version_in_maintenance = min_version_in_maintenance;
    }

    public void setSend_msg_list(SendMsgList send_msg_list) {
        this.send_msg_list = send_msg_list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdate_info(String update_info) {
        this.update_info = update_info;
    }

    /**
     * Builds a one-line dump labelled with each field's own name. String fields are wrapped in
     * single quotes and a null prints as null, while send_msg_list and lv5_path are expanded
     * through their own toString, e.g. send_msg_list=SendMsgList{id=0, title='null', ...} for a
     * freshly created nested record.
     */
    @Override
    public String toString() {
        return "UpdateInfo{" +
                "status=" + status +
                ", have_new_version=" + have_new_version +
                ", apk_size='" + apk_size + '\'' +
                ", min_version_in_maintenance='" + min_version_in_maintenance + '\'' +
                ", latest_version='" + latest_version + '\'' +
                ", update_info='" + update_info + '\'' +
                ", send_msg_list=" + send_msg_list +
                ", lv5_path=" + lv5_path +
                ", apk_path='" + apk_path + '\'' +
                ", apk_path_cdn='" + apk_path_cdn + '\'' +
                ", apk_path_bak='" + apk_path_bak + '\'' +
                '}';
    }

    /**
     * As a non-static inner class, each instance keeps a hidden reference to its enclosing
     * UpdateInfo, so code outside UpdateInfo can create one only as update.new SendMsgList(); its
     * constructor cannot be called without that outer instance.
     */
    public class SendMsgList {
        private int id;
        private String title;
        private String detail;
        /**
         * create_time and date are both free text, and nothing here parses them or keeps them
         * consistent with each other.
         */
        private String create_time;
        private String date;
        private String msg_unique;

        public String getCreate_time() {
            return create_time;
        }

        public String getDate() {
            return date;
        }

        public String getDetail() {
            return detail;
        }

        public int getId() {
            return id;
        }

        public String getMsg_unique() {
            return msg_unique;
        }

        public String getTitle() {
            return title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMsg_unique(String msg_unique) {
            this.msg_unique = msg_unique;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "SendMsgList{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", detail='" + detail + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", date='" + date + '\'' +
                    ", msg_unique='" + msg_unique + '\'' +
                    '}';
        }
    }

    /**
     * Also a non-static inner class, created as update.new LvPath(). Its four fields are plain
     * strings with no checks, so any link between stamp, path and verify is left to the caller.
     */
    public class LvPath {
        private String stamp;
        private String path;
        private String verify;
        private String static_path;

        public String getPath() {
            return path;
        }

        public String getStamp() {
            return stamp;
        }

        public String getStatic_path() {
            return static_path;
        }

        public String getVerify() {
            return verify;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setStamp(String stamp) {
            this.stamp = stamp;
        }

        public void setStatic_path(String static_path) {
            this.static_path = static_path;
        }

        public void setVerify(String verify) {
            this.verify = verify;
        }

        @Override
        public String toString() {
            return "LvPath{" +
                    "stamp='" + stamp + '\'' +
                    ", path='" + path + '\'' +
                    ", verify='" + verify + '\'' +
                    ", static_path='" + static_path + '\'' +
                    '}';
        }
    }
}
