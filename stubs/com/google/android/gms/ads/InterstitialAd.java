/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * A full-screen ad: a load makes it ready, and show() puts a placeholder over the screen, a dialog
 * with the word "Ad". Each loaded ad shows once; closing it tells the listener.
 */
public class InterstitialAd {
    private final Context context;
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The unit id is ignored here, while the SDK's loadAd throws IllegalStateException when it is
     * unset.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new AdLoad(context) {
            @Override
            void loaded() {
                loaded = true;
                adListener.onAdLoaded();
            }

            @Override
            void failed(int errorCode) {
                adListener.onAdFailedToLoad(errorCode);
            }
        };
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        TextView placeholder = new TextView(context);
        AdView.showPlaceholder(placeholder);
        // Shown as a Dialog over this context, whereas the SDK opens its own full-screen activity.
        Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                adListener.onAdClosed();
            }
        });
        dialog.show();
    }
}
