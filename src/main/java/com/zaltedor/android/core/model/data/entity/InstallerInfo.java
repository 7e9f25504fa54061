/*
 * Carries the details of one installable item, such as title, icon, package name and file paths,
 * as a plain mutable holder. It has no Room annotation and no toString, so printing it shows only
 * Object's default class-and-hash form.
 */
package com.zaltedor.android.core.model.data.entity;

public class InstallerInfo {
    private String urlId;
    private String title;
    private String icon;
    /**
     * modJson is held as an unparsed string.
     */
    private String modJson;
    private String packageName;
    private String filePath;
    /**
     * boundleDirectory and size have no access modifier, so classes in this package can read and
     * write them directly without the setters.
     */
    String boundleDirectory;
    long size;

    public String getBoundleDirectory() {
        return boundleDirectory;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getIcon() {
        return icon;
    }

    public String getModJson() {
        return modJson;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlId() {
        return urlId;
    }

    public void setBoundleDirectory(String boundleDirectory) {
        this.boundleDirectory = boundleDirectory;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setModJson(String modJson) {
        this.modJson = modJson;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }
}
