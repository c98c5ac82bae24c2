/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
 */
package com.google.android.gms.ads;

/** A banner size; the stand-in's banner is as wide as its view and one line of text high. */
public final class AdSize {
    /**
     * Carries no width or height, unlike the SDK's AdSize, which reports both.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
