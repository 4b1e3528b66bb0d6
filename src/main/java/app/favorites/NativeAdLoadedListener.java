/*
 * Places a loaded native ad into the ad_frame of a dialog view. It finds the activity from owner,
 * inflates native_ad_layout, lets that activity fill the layout and swaps it into the frame.
 */
package app.favorites;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.cs;

import melronia.portuguesefrenchtranslate.Favoritectivity;
import melronia.portuguesefrenchtranslate.HistoryActivity;
import melronia.portuguesefrenchtranslate.R;

/**
 * Puts a loaded native ad into a dialog's ad frame. The code names the owner: 23 a Favoritectivity,
 * 24 the FavoriteAdapter of one, 25 a HistoryActivity, 26 the FavoriteAdapter of one.
 */
public final class NativeAdLoadedListener {

    public final Object owner;
    public final int code;
    public final View dialogView;

    public NativeAdLoadedListener(Object owner, int code, View dialogView) {
        this.owner = owner;
        this.code = code;
        this.dialogView = dialogView;
    }

    public final void onNativeAdLoaded(cs nativeAd) {
        // Codes 23 and 25 pass the activity itself, while 24 and 26 pass an adapter whose activity
        // is used; code 24, for example, yields a Favoritectivity.
        Activity activity = (Activity) (code == 23 || code == 25 ? owner : ((FavoriteAdapter) owner).activity);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
        if (code == 23 || code == 24) {
            ((Favoritectivity) activity).populateNativeAd(nativeAd, adView);
        } else {
            ((HistoryActivity) activity).populateNativeAdView(nativeAd, adView);
        }
        FrameLayout adFrame = dialogView.findViewById(R.id.ad_frame);
        // Clearing the frame first keeps only the newest ad in it when a later load arrives.
        adFrame.removeAllViews();
        adFrame.addView(adView);
    }
}
