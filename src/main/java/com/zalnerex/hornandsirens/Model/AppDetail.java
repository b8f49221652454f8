/*
 * Holds one app entry that Gson fills from the more-apps answer by matching field names to the
 * JSON keys; there are only getters and no setters.
 */
package com.zalnerex.hornandsirens.Model;

public class AppDetail {

    private String appName;
    private String appUrl;
    private String appimageUrl;
    private String isactive;

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppimageUrl() {
        return appimageUrl;
    }

    public String getIsactive() {
        return isactive;
    }
}
