/*
 * Top-level object Gson fills from the answer; appDetails stays null if that key is missing.
 */
package com.zalnerex.hornandsirens.Model;

import java.util.List;

public class AppResult {

    private List<AppDetail> appDetails;

    public List<AppDetail> getAppDetails() {
        return appDetails;
    }
}
