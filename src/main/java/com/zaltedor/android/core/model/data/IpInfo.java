/*
 * Holds a status code and an array of IP address strings, read and written through plain getters
 * and setters and printed by toString.
 */
package com.zaltedor.android.core.model.data;

import java.util.Arrays;

/**
 * Model representing IP information for a domain
 */
public class IpInfo {
    private int status;
    /**
     * The setter stores the given array reference and the getter returns that same array, so
     * changes made through either one are shared.
     */
    private String[] app_domain_ip;


    public String[] getApp_domain_ip() {
        return app_domain_ip;
    }

    public int getStatus() {
        return status;
    }

    public void setApp_domain_ip(String[] app_domain_ip) {
        this.app_domain_ip = app_domain_ip;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "IpInfo{" +
                "status=" + status +
                ", app_domain_ip=" + Arrays.toString(app_domain_ip) +
                '}';
    }
}
