/*
 * Read-only version record. The version code is held as a String, so any comparison must parse it
 * first. forceUpdate is an int flag that the caller interprets.
 */
package com.evsaza.ymdj_client.entity;

public class VersionEntity {

    private String version;
    private String enabledVersionCode;
    private String enabledContent;
    private String downloadUrl;
    private int forceUpdate;

    public String getVersion() {
        return version;
    }

    public String getEnabledVersionCode() {
        return enabledVersionCode;
    }

    public String getEnabledContent() {
        return enabledContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }
}
