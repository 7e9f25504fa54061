/*
 * Holds a status code and one nested PdtInfo record of nine string fields, each read and written
 * through plain getters and setters. toString nests PdtInfo's own text inside the outer one, so
 * printing a ModInfo shows every field at once.
 */
package com.zaltedor.android.core.model.data;

public class ModInfo {

    /**
     * Reads 0 until setStatus is called.
     */
    private int status;
    /**
     * Stays null until setPdt_info is called, and toString then prints "pdt_info=null".
     */
    private PdtInfo pdt_info;

    public PdtInfo getPdt_info() {
        return pdt_info;
    }

    public int getStatus() {
        return status;
    }

    public void setPdt_info(PdtInfo pdt_info) {
        this.pdt_info = pdt_info;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ModInfo{" +
                "status=" + status +
                ", pdt_info=" + pdt_info +
                '}';
    }

    /**
     * PdtInfo is a non-static inner class, so creating one in code needs an enclosing ModInfo
     * instance, written as outer.new PdtInfo().
     */
    public class PdtInfo {
        /**
         * All nine fields are free-form strings with no checks. Any field that is never set stays
         * null.
         */
        private String title;
        private String id;
        private String torrent_address;
        private String hpt_info;
        private String app_url_id;
        private String url_id;
        private String version;
        private String icon;
        private String local_icon;

        public String getApp_url_id() {
            return app_url_id;
        }

        public String getHpt_info() {
            return hpt_info;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getLocal_icon() {
            return local_icon;
        }

        public String getTitle() {
            return title;
        }

        public String getTorrent_address() {
            return torrent_address;
        }

        public String getUrl_id() {
            return url_id;
        }

        public String getVersion() {
            return version;
        }

        public void setApp_url_id(String app_url_id) {
            this.app_url_id = app_url_id;
        }

        public void setHpt_info(String hpt_info) {
            this.hpt_info = hpt_info;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocal_icon(String local_icon) {
            this.local_icon = local_icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTorrent_address(String torrent_address) {
            this.torrent_address = torrent_address;
        }

        public void setUrl_id(String url_id) {
            this.url_id = url_id;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Every value is wrapped in single quotes, so an unset field prints as 'null' and cannot
         * be told apart from the literal string "null".
         */
        @Override
        public String toString() {
            return "PdtInfo{" +
                    "title='" + title + '\'' +
                    ", id='" + id + '\'' +
                    ", torrent_address='" + torrent_address + '\'' +
                    ", hpt_info='" + hpt_info + '\'' +
                    ", app_url_id='" + app_url_id + '\'' +
                    ", url_id='" + url_id + '\'' +
                    ", version='" + version + '\'' +
                    ", icon='" + icon + '\'' +
                    ", local_icon='" + local_icon + '\'' +
                    '}';
        }
    }
}
