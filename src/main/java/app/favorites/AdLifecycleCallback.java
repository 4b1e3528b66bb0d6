/*
 * Reacts to events of a loaded ad on behalf of an AdLoadCallback, using the action code to pick
 * which activity type that callback's owner is cast to. onClosed and onShowFailed both clear that
 * activity's interstitialAd field, and onShown only writes a log line. AdLoadCallback creates one
 * of these with its own branch code when it attaches an ad, so the two casts agree.
 */
package app.favorites;

import android.util.Log;

import appopen.LoadCallback;
import callbacks.ContentCallback;

import melronia.portuguesefrenchtranslate.Favoritectivity;
import melronia.portuguesefrenchtranslate.HistoryActivity;
import melronia.portuguesefrenchtranslate.MainActivity;
import melronia.portuguesefrenchtranslate.SplaashActivity;
import melronia.portuguesefrenchtranslate.TranslateActivity;

public final class AdLifecycleCallback extends ContentCallback {

	/**
	 * Must be an AdLoadCallback, because every branch casts it to one before reading its owner
	 * activity.
	 */
	public final LoadCallback owner;
    /**
     * 0 is Favoritectivity, 1 HistoryActivity, 2 MainActivity and 3 SplaashActivity; any other
     * value falls to TranslateActivity, so codes 4 and 9 both cast to TranslateActivity.
     */
    public final int action;
    
    @Override
    public final void onClosed() {
        int i = this.action;
        LoadCallback callback = this.owner;
        switch (i) {
            case 0:
                ((Favoritectivity) ((AdLoadCallback) callback).owner).interstitialAd = null;
                return;
            case 1:
                ((HistoryActivity) ((AdLoadCallback) callback).owner).interstitialAd = null;
                return;
            case 2:
                ((MainActivity) ((AdLoadCallback) callback).owner).interstitialAd = null;
                return;
            case 3:
                ((SplaashActivity) ((AdLoadCallback) callback).owner).interstitialAd = null;
                return;
            default:
                ((TranslateActivity) ((AdLoadCallback) callback).owner).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onShowFailed() {
        int i = this.action;
        LoadCallback callback = this.owner;
        switch (i) {
            case 0:
                // Same casting rule as onClosed: the owner's runtime class must match the action
                // code or the cast throws ClassCastException.
                g.s ownerActivity = ((AdLoadCallback) callback).owner;
                ((Favoritectivity) ownerActivity).interstitialAd = null;
                return;
            case 1:
                ((HistoryActivity) ((AdLoadCallback) callback).owner).interstitialAd = null;
                return;
            case 2:
                ((MainActivity) ((AdLoadCallback) callback).owner).interstitialAd = null;
                return;
            case 3:
                ((SplaashActivity) ((AdLoadCallback) callback).owner).interstitialAd = null;
                return;
            default:
                ((TranslateActivity) ((AdLoadCallback) callback).owner).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onShown() {
        switch (this.action) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                return;
            case 1:
                Log.d("TAG", "The ad was shown.");
                return;
            case 2:
                Log.d("TAG", "The ad was shown.");
                return;
            case 3:
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                Log.d("TAG", "The ad was shown.");
        }
    }

    public AdLifecycleCallback(LoadCallback callback, int i) {
        super();
        this.action = i;
        this.owner = callback;
    }

}
