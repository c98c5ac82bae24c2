/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
 */
package com.google.android.gms.ads;

/** One request for an ad; the stand-in sends no targeting, so it carries nothing. */
public final class AdRequest {
    private AdRequest() {
    }

    /**
     * This Builder offers only build(), unlike the SDK's, which also sets keywords and test
     * devices.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
