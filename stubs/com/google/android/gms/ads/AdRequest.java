// Stand-in for the ad SDK's AdRequest, which no registry serves: only the members the app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/** A request for one ad. No ad network is reachable here, so every load fails. */
public class AdRequest {
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** Tells the listener set by then, on the main thread, that the load failed. */
    void failLoad(final Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener.get();
            if (current != null) {
                current.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
