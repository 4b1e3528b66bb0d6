/* Stand-in for the ads SDK's wrapper of a native-ad-loaded listener. */
package com.google.android.gms.internal.ads;

import app.favorites.NativeAdLoadedListener;

public final class zm {

    private final NativeAdLoadedListener listener;

    public zm(NativeAdLoadedListener listener, int kind) {
        this.listener = listener;
    }

    /** Hands a loaded native ad to the listener. */
    public void a(cs nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
