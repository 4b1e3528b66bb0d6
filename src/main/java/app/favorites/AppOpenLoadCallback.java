/*
 * Writes load results back into AppOpenAdManager and clears loading in both outcomes, so a later
 * loadAd can start a new request.
 */
package app.favorites;

import com.google.android.gms.internal.ads.rf;

import java.util.Date;

import ads.LoadError;
import appopen.LoadCallback;

public final class AppOpenLoadCallback extends LoadCallback {

    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailedToLoad(LoadError loadAdError) {
        manager.loading = false;
    }

    @Override
    public final void onLoaded(Object ad) {

        AppOpenAdManager manager = this.manager;

        manager.ad = (rf) ad;
        manager.loading = false;
        // The timestamp starts the four-hour window that isAdAvailable checks.
        manager.loadTime = (new Date()).getTime();
    }
}
