/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
 */
package com.google.android.gms.ads;

/** Hears how an ad's load and display go; each call does nothing until overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
