/*
 * Holds the shared-preference file name and key names for purchase, ad-removal date and repeat
 * settings, plus the in-app product id and license key strings.
 */
package com.zalnerex.hornandsirens;

public class Constant {

    public static String PREF_MAIN = "MyPreference";
    public static String PREF_IS_PURCHASED = "isPurchased";
    public static String PREF_ADS_REMOVE_DATE = "AdsRemoveToday";
    public static String PREF_IS_REPEAT = "isRepeat";

    public static final String IN_APP_ID = "YOUR_IN_APP_PRODUCT_ID";
    public static final String MAIN_CHAVI="YOUR_LICENSE_PUBLIC_KEY";

}
