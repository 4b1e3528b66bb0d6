/*
 * Stand-in for the ads SDK's app-open ad. A load succeeds at once with an empty ad; showing it
 * tells the ContentCallback in b.c onShown() and then onClosed().
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import ads.LoadRequest;
import appopen.LoadCallback;
import callbacks.ContentCallback;
import q4.b_2;

public final class rf {

    public final Presenter a = new Presenter();
    public final Callbacks b = new Callbacks();

    /** Loads an app-open ad. */
    public static void a(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        // The callback runs before a() returns, unlike the SDK, whose load answers later.
        callback.onLoaded(new rf());
    }

    /** The callbacks that a shown ad reports to. */
    public static final class Callbacks {
        public ContentCallback c;
    }

    /** Shows the ad. */
    public static final class Presenter {
        public void S2(b_2 activity, Callbacks callbacks) throws RemoteException {
            if (callbacks.c != null) {
                callbacks.c.onShown();
                callbacks.c.onClosed();
            }
        }
    }
}
