/*
 * Stand-in for the ad service's MobileAds (not served here, not rebuilt): it only remembers the
 * app id that it was handed. No network.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    static String appId;

    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }
}
