/*
 * Tracks one cached ad, whether a load is in flight and when the last load finished, so loadAd
 * requests only when neither a load is running nor a fresh ad is cached. AppOpenLoadCallback fills
 * these fields, and AppOpenContentCallback clears the ad and reloads.
 */
package app.favorites;

import android.app.Activity;

import com.google.android.gms.internal.ads.rf;

import java.util.Date;

import ads.LoadRequest;
import requests.RequestBuilder;
import melronia.portuguesefrenchtranslate.R;

public final class AppOpenAdManager {

    public rf ad = null;

    public boolean loading = false;
    public boolean showing = false;
    public long loadTime = 0;

    public final void loadAd(Activity activity) {
        if (!loading && !isAdAvailable()) {
            // Set before the request, so repeated calls while it is pending return at once.
            loading = true;

            LoadRequest request = new LoadRequest(new RequestBuilder(24));

            AppOpenLoadCallback callback = new AppOpenLoadCallback(this);

            rf.a(activity, activity.getResources().getString(R.string.admob_appopen), request, callback);
        }
    }

    public final boolean isAdAvailable() {
        // A loaded ad counts as available for four hours
        boolean dateDifference = (new Date().getTime() - loadTime < 14400000L);

        return ad != null && dateDifference;

    }
}
