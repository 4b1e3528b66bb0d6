/*
 * Runs one of three jobs against a Favoritectivity, picked by an action code: codes 2 and 3 build
 * the top and bottom banners, and every other code reloads the favorites list. A banner job
 * creates a q3.i_2 view and sets its unit id from resources. It then swaps the view into the
 * matching container, sizes it with BannerSize.getAdaptiveSize from the container width in dp, and
 * hands b a request whose extras depend on a flag in the activity's config. Because it changes
 * views, run must execute on the main thread.
 */
package app.favorites;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import ads.BannerSize;
import ads.LoadRequest;
import requests.RequestBuilder;
import melronia.portuguesefrenchtranslate.Favoritectivity;
import melronia.portuguesefrenchtranslate.R;

public final class BannerAdLoader implements Runnable {
	
	/**
	 * 2 is the top banner and 3 the bottom banner; 0, 1 and any other value reload favorites.
	 */
	public final int action;
	public final Favoritectivity activity;
	
	@Override
	public final void run() {
		LoadRequest adRequest;
		int i = this.action;
		Favoritectivity connex_activity = this.activity;
		switch (i) {
			case 0:
				// Exceptions from loadFavorites are printed and swallowed, so a failed reload does
				// not end the runnable with an exception.
				try {
					connex_activity.loadFavorites();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			case 1:
				try {
					connex_activity.loadFavorites();
					return;
				} catch (Exception e2) {
					e2.printStackTrace();
					return;
				}
			case 2:
				connex_activity.topBanner = new q3.i_2(connex_activity);
				connex_activity.topBanner.setAdUnitId(connex_activity.getResources().getString(R.string.ads_top_bannerid));
				// Clearing first means that running this job again replaces the previous banner
				// instead of stacking a second one.
				connex_activity.topAdContainer.removeAllViews();
				connex_activity.topAdContainer.addView(connex_activity.topBanner);
				BannerSize adSize;
				if (Build.VERSION.SDK_INT >= 30) {
					Rect currentBounds = connex_activity.getWindowManager().getCurrentWindowMetrics().getBounds();
					float width2 = connex_activity.topAdContainer.getWidth();
					// A container that has not been laid out yet reports a width of 0, so the
					// current window width is used instead.
					if (width2 == 0.0f) {
						width2 = currentBounds.width();
					}
					// Pixels are turned into dp before sizing: a 1080 px width at density 2.75
					// gives 392.7, which the int cast truncates to 392.
					adSize = BannerSize.getAdaptiveSize(connex_activity, (int) (width2 / connex_activity.getResources().getDisplayMetrics().density));
				} else {
					// Below API 30 getCurrentWindowMetrics is not available, so the fallback width
					// comes from the default display's metrics.
					Display defaultDisplay = connex_activity.getWindowManager().getDefaultDisplay();
					DisplayMetrics displayMetrics = new DisplayMetrics();
					defaultDisplay.getMetrics(displayMetrics);
					float density = displayMetrics.density;
					float width = connex_activity.topAdContainer.getWidth();
					if (width == 0.0f) {
						width = displayMetrics.widthPixels;
					}
					adSize = BannerSize.getAdaptiveSize(connex_activity, (int) (width / density));
				}
				connex_activity.topBanner.setAdSize(adSize);
				// Only a value equal to "come", ignoring case, adds the collapsible extra; any
				// other value sends a plain request.
				if (connex_activity.config.getString("app_list_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
					Bundle bundle = new Bundle();
					// The value "top" matches the top container; the bottom job sends "bottom".
					bundle.putString("collapsible", "top");
					RequestBuilder topBuilder = new RequestBuilder(24);
					topBuilder.addExtras(bundle);
					adRequest = new LoadRequest(topBuilder);
				} else {
					RequestBuilder plainTopBuilder = new RequestBuilder(24);
					adRequest = new LoadRequest(plainTopBuilder);
				}
				connex_activity.topBanner.b(adRequest);
				return;
			case 3:
				connex_activity.bottomBanner = new q3.i_2(connex_activity);
				connex_activity.bottomBanner.setAdUnitId(connex_activity.getResources().getString(R.string.ads_bannerid));
				connex_activity.bottomAdContainer.removeAllViews();
				connex_activity.bottomAdContainer.addView(connex_activity.bottomBanner);
				BannerSize adSize2;
				if (Build.VERSION.SDK_INT >= 30) {
					Rect currentBounds2 = connex_activity.getWindowManager().getCurrentWindowMetrics().getBounds();
					// Same width fallback and dp conversion as the top banner, applied to the
					// bottom container.
					float width4 = connex_activity.bottomAdContainer.getWidth();
					if (width4 == 0.0f) {
						width4 = currentBounds2.width();
					}
					adSize2 = BannerSize.getAdaptiveSize(connex_activity, (int) (width4 / connex_activity.getResources().getDisplayMetrics().density));
				} else {
					Display defaultDisplay2 = connex_activity.getWindowManager().getDefaultDisplay();
					DisplayMetrics displayMetrics2 = new DisplayMetrics();
					defaultDisplay2.getMetrics(displayMetrics2);
					float density2 = displayMetrics2.density;
					float width3 = connex_activity.bottomAdContainer.getWidth();
					if (width3 == 0.0f) {
						width3 = displayMetrics2.widthPixels;
					}
					adSize2 = BannerSize.getAdaptiveSize(connex_activity, (int) (width3 / density2));
				}
				connex_activity.bottomBanner.setAdSize(adSize2);
				if (connex_activity.config.getString("app_list_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
					Bundle bundle2 = new Bundle();
					bundle2.putString("collapsible", "bottom");
					RequestBuilder bottomBuilder = new RequestBuilder(24);
					bottomBuilder.addExtras(bundle2);
					adRequest = new LoadRequest(bottomBuilder);
				} else {
					RequestBuilder plainBottomBuilder = new RequestBuilder(24);
					adRequest = new LoadRequest(plainBottomBuilder);
				}
				connex_activity.bottomBanner.b(adRequest);
				return;
			default:
				try {
					connex_activity.loadFavorites();
					return;
				} catch (Exception e3) {
					e3.printStackTrace();
					return;
				}
		}
	}

	public BannerAdLoader(Favoritectivity  connex_activity, int i) {
        this.action = i;
        this.activity = connex_activity;
    }

}
