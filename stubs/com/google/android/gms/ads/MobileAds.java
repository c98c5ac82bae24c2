/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Nothing to set up: the stand-in's ads need no application id. */
public class MobileAds {
    /**
     * Does nothing here, while the SDK's initialize starts the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
