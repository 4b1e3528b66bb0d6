/*
 * Receives the result of an ad load for one of five activity types, chosen by an integer action
 * code. On success onLoaded casts the result to z3.a_2, and attachAd stores it in the matching
 * activity's interstitialAd field and passes b a new AdLifecycleCallback that carries this object
 * and the same code. On failure the field is set to null.
 */
package app.favorites;

import ads.LoadError;
import appopen.LoadCallback;

import melronia.portuguesefrenchtranslate.Favoritectivity;
import melronia.portuguesefrenchtranslate.HistoryActivity;
import melronia.portuguesefrenchtranslate.MainActivity;
import melronia.portuguesefrenchtranslate.SplaashActivity;
import melronia.portuguesefrenchtranslate.TranslateActivity;

public final class AdLoadCallback extends LoadCallback {

	/**
	 * The activity that receives the ad; its runtime class must agree with action or the casts
	 * throw ClassCastException.
	 */
	public final g.s owner;
    public final int action;
    
    /**
     * Example: action 1 casts owner to HistoryActivity, stores the ad there and gives it an
     * AdLifecycleCallback with code 1, which later casts back to HistoryActivity.
     */
    public final void attachAd(z3.a_2 ad) {
        int i = this.action;
        g.s obj = this.owner;
        switch (i) {
            case 0:
                ((Favoritectivity) obj).interstitialAd = ad;
                ad.b(new AdLifecycleCallback(this, 0));
                return;
            case 1:
                ((HistoryActivity) obj).interstitialAd = ad;
                ad.b(new AdLifecycleCallback(this, 1));
                return;
            case 2:
                ((MainActivity) obj).interstitialAd = ad;
                ad.b(new AdLifecycleCallback(this, 2));
                return;
            case 3:
                ((SplaashActivity) obj).interstitialAd = ad;
                ad.b(new AdLifecycleCallback(this, 3));
                return;
            default:
                ((TranslateActivity) obj).interstitialAd = ad;
                // The default case passes a literal 4, not this.action, so an unknown code such as
                // 7 still reaches the TranslateActivity branch of AdLifecycleCallback.
                ad.b(new AdLifecycleCallback(this, 4));
        }
    }

    @Override
    public final void onFailedToLoad(LoadError adError) {
        // Clearing the field on failure also drops any ad that an earlier successful load stored
        // in the same activity.
        int i = this.action;
        g.s activity = this.owner;
        switch (i) {
            case 0:
                ((Favoritectivity) activity).interstitialAd = null;
                return;
            case 1:
                ((HistoryActivity) activity).interstitialAd = null;
                return;
            case 2:
                ((MainActivity) activity).interstitialAd = null;
                return;
            case 3:
                ((SplaashActivity) activity).interstitialAd = null;
                return;
            default:
                ((TranslateActivity) activity).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        // Every branch does the same cast, so a loaded object of any other type throws
        // ClassCastException whatever the code.
        switch (this.action) {
            case 0:
                attachAd((z3.a_2) obj);
                return;
            case 1:
                attachAd((z3.a_2) obj);
                return;
            case 2:
                attachAd((z3.a_2) obj);
                return;
            case 3:
                attachAd((z3.a_2) obj);
                return;
            default:
                attachAd((z3.a_2) obj);
        }
    }

    public AdLoadCallback(g.s activity, int i) {
        super();
        this.action = i;
        this.owner = activity;
    }

}
