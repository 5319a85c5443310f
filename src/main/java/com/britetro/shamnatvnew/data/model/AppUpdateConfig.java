package com.britetro.shamnatvnew.data.model;

/** The newest app version and its download address. */
public class AppUpdateConfig {

    public String version;
    public String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
