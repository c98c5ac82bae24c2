/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: once a load finishes it shows a placeholder, a solid bar with the word "Ad". */
public class AdView extends TextView {
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Size and unit id are ignored here, while the SDK's loadAd throws IllegalStateException if
     * either is unset.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new AdLoad(getContext()) {
            @Override
            void loaded() {
                showPlaceholder(AdView.this);
                adListener.onAdLoaded();
            }

            @Override
            void failed(int errorCode) {
                adListener.onAdFailedToLoad(errorCode);
            }
        };
    }

    /** The look of every placeholder ad, banner or interstitial: "Ad" in black on amber. */
    static void showPlaceholder(TextView view) {
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(0xFFFFC107);
    }
}
