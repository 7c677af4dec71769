// Stand-in for the ad SDK's banner AdView, which no registry serves: only the members the app
// calls, and the constructor that layout inflation needs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An empty banner; its loads fail, as no ad network is reachable here. */
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        request.failLoad(() -> listener);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
