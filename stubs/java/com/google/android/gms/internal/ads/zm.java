/* Stand-in for the ads SDK's wrapper of a native-ad-loaded listener. */
package com.google.android.gms.internal.ads;

import com.applovin.exoplayer2.a.n_2;

public final class zm {

    private final n_2 listener;

    public zm(n_2 listener, int kind) {
        this.listener = listener;
    }

    /** Hands a loaded native ad to the listener. */
    public void a(cs nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
