// Stands for com.google.android.gms.ads.MobileAds (play-services-ads, not served here): no ads SDK runs, so
// initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
