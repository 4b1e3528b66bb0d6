/*
 * After the ad closes or fails to show, clears the manager's cached ad and showing flag and asks
 * it to load the next one. That load proceeds because isAdAvailable is now false, unless a load is
 * already running.
 */
package app.favorites;

import android.app.Activity;

import callbacks.ContentCallback;
import listeners.CompletionListener;

public final class AppOpenContentCallback extends ContentCallback {

    public final AppOpenAdManager manager;
    public final CompletionListener helper;
    public final Activity activity;

    public AppOpenContentCallback(AppOpenAdManager manager, CompletionListener helper, Activity activity) {
        this.manager = manager;
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void onClosed() {

        AppOpenAdManager manager = this.manager;

        manager.ad = null;
        manager.showing = false;

        manager.loadAd(activity);
    }

    @Override
    public final void onShowFailed() {
        manager.ad = null;
        manager.showing = false;
        manager.loadAd(activity);
    }

    @Override
    public final void onShown() {}
}
