/*
 * Builds and loads one adaptive banner on TranslateActivity, following the same steps
 * TopBottomBannerRunnable takes on MainActivity. Position 0 fills the top slot and any other value
 * fills the bottom one. Each run replaces the activity's banner view field with a new i_2
 * instance, places it alone in the container and sizes it from the container or window width in
 * dp. The request gets a collapsible extra when the matching remote-config flag equals "come",
 * ignoring case.
 */
package app.favorites;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowMetrics;

import ads.BannerSize;
import q3.i_2;
import ads.LoadRequest;
import requests.RequestBuilder;
import melronia.portuguesefrenchtranslate.R;
import melronia.portuguesefrenchtranslate.TranslateActivity;

public final class TranslateBannerRunnable implements Runnable {

    /**
     * 0 means the top banner; any other value falls to the bottom branch.
     */
    public final int position;
    public final TranslateActivity activity;

    public TranslateBannerRunnable(TranslateActivity activity, int position) {
        this.position = position;
        this.activity = activity;

    }


    @Override
    public final void run() {


        switch (position) {
            case 0: {

                TranslateActivity host = activity;

                // A fresh view is created on every run; clearing the container before adding it
                // stops banners from piling up on repeated runs.
                host.topAdView = new i_2(host);
                host.topAdView.setAdUnitId(host.getResources().getString(R.string.ads_top_bannerid));

                host.topAdContainer.removeAllViews();
                host.topAdContainer.addView(host.topAdView);

                BannerSize adSize;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    // API 30 and later read the window bounds from WindowMetrics; the else branch
                    // uses display metrics on older versions.
                    WindowMetrics windowMetrics = host.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = windowMetrics.getBounds();

                    // Fall back to the window width while the container is not laid out yet
                    float x = host.topAdContainer.getWidth();
                    float adWidthPixels = (x == 0 ? bounds.width() : x);
                    float density = host.getResources().getDisplayMetrics().density;
                    // Dividing by density and truncating gives whole dp: a 720 px window at
                    // density 2.0 yields 360.
                    int adWidth = (int) (adWidthPixels / density);

                    adSize = BannerSize.getAdaptiveSize(host, adWidth);
                } else {
                    Display display = host.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float density = outMetrics.density;

                    float x1 = host.topAdContainer.getWidth();

                    // An unmeasured container (width 0) falls back to the display's widthPixels
                    // before the dp conversion.
                    float adWidthPixels1 = (x1 == 0 ? outMetrics.widthPixels : x1);
                    int adWidth = (int) (adWidthPixels1 / density);

                    adSize = BannerSize.getAdaptiveSize(host, adWidth);
                }

                // The adaptive size is applied to the view before the load call on b.
                host.topAdView.setAdSize(adSize);

                LoadRequest adRequest;

                // Case-insensitive match on "come" decides whether the top request carries
                // "collapsible" = "top".
                if (host.remoteConfig.getString("app_topbanner_tapdown_tag")
                        .equalsIgnoreCase("come")) {
                    final Bundle extras = new Bundle();
                    extras.putString("collapsible", "top");

                    // Apart from the extras bundle, both request paths are built the same way.
                    RequestBuilder builder = new RequestBuilder(24);

                    builder.addExtras(extras);
                    adRequest = new LoadRequest(builder);
                } else {
                    adRequest = new LoadRequest(new RequestBuilder(24));
                }

                host.topAdView.b(adRequest);
                return;
            }
            default: {

                TranslateActivity host = activity;

                // The bottom banner mirrors the top one with ads_bannerid, bottomAdContainer and
                // the app_bottombanner_tapdown_tag flag, and is stored in host.bottomAdView.
                host.bottomAdView = new i_2(host);

                host.bottomAdView.setAdUnitId(host.getResources().getString(R.string.ads_bannerid));

                host.bottomAdContainer.removeAllViews();

                host.bottomAdContainer.addView(host.bottomAdView);
                BannerSize adSize;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics windowMetrics = host.getWindowManager().getCurrentWindowMetrics();
                    Rect bounds = windowMetrics.getBounds();

                    float x = host.bottomAdContainer.getWidth();

                    float adWidthPixels = (x == 0 ? bounds.width() : x);
                    float density = host.getResources().getDisplayMetrics().density;
                    // Same pixel-to-dp truncation as the top banner, using the bottom container's
                    // width or the window width.
                    int adWidth = (int) (adWidthPixels / density);

                    adSize = BannerSize.getAdaptiveSize(host, adWidth);
                } else {
                    Display display = host.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float density = outMetrics.density;

                    float x1 = host.bottomAdContainer.getWidth();

                    float adWidthPixels1 = (x1 == 0 ? outMetrics.widthPixels : x1);
                    int adWidth = (int) (adWidthPixels1 / density);

                    adSize = BannerSize.getAdaptiveSize(host, adWidth);
                }

                host.bottomAdView.setAdSize(adSize);

                LoadRequest adRequest;

                // A match adds "collapsible" = "bottom" to the extras; any other flag value sends
                // a plain request.
                if (host.remoteConfig.getString("app_bottombanner_tapdown_tag")
                        .equalsIgnoreCase("come")) {
                    final Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");

                    RequestBuilder builder = new RequestBuilder(24);

                    builder.addExtras(extras);
                    adRequest = new LoadRequest(builder);
                } else {
                    adRequest = new LoadRequest(new RequestBuilder(24));
                }

                host.bottomAdView.b(adRequest);

            }
        }

    }
}
