// Stand-in for the ad SDK's AdListener, which no registry serves: only the members the app calls.
package com.google.android.gms.ads;

/** Told how an ad request ends. Every method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
