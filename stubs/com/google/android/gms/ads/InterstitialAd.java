// Stand-in for the ad SDK's InterstitialAd, which no registry serves: only the members the app
// calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad; its loads fail, as no ad network is reachable here. */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        request.failLoad(() -> listener);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
