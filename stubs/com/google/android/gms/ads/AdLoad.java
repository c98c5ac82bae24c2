/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what this app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * One load, finished later on the main thread as the SDK's are after loadAd returns: it fails with
 * a network error while the device has no connected network, and loads otherwise.
 */
abstract class AdLoad implements Runnable {
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Context context;

    AdLoad(Context context) {
        this.context = context;
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Connectivity is the only cause of failure here; the SDK also fails for reasons such as
        // no fill.
        if (network != null && network.isConnected()) {
            loaded();
        } else {
            failed(ERROR_CODE_NETWORK_ERROR);
        }
    }

    abstract void loaded();

    abstract void failed(int errorCode);
}
