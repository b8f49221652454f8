/*
 * Offers a static check that callers can run before doing network work.
 */
package com.zalnerex.hornandsirens;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    /*--------------isInternetAvailable==> true when the active network is connected--------------*/
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so the null check returns
        // false instead of throwing.
        return networkInfo != null && networkInfo.isConnected();
    }
}
