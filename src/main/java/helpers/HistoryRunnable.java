/*
 * Does one deferred job for the history screen. Action 1 or 2 builds a banner into the matching
 * container and stores it in topBanner or bottomBanner; any other action reloads the list. Both
 * banners go through loadBanner, and they differ only in container, ad unit string, remote tapdown
 * key and collapse anchor.
 */
package helpers;

import android.os.Bundle;
import android.widget.FrameLayout;

import ads.BannerSize;
import ads.LoadRequest;
import melronia.portuguesefrenchtranslate.HistoryActivity;
import melronia.portuguesefrenchtranslate.R;
import q3.i_2;
import requests.RequestBuilder;

/**
 * Runnable for the history screen. Action 1 builds the top banner and 2 the bottom banner; any
 * other action reloads the list and only logs failures.
 */
public final class HistoryRunnable implements Runnable {

    public final int action;
    public final HistoryActivity activity;

    public HistoryRunnable(HistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        HistoryActivity host = activity;
        switch (action) {
            case 1:
                host.topBanner = loadBanner(host.topBannerContainer, R.string.ads_top_bannerid, "app_list_topbanner_tapdown_tag", "top");
                return;
            case 2:
                host.bottomBanner = loadBanner(host.bottomBannerContainer, R.string.ads_bannerid, "app_list_bottombanner_tapdown_tag", "bottom");
                return;
            default:
                try {
                    host.loadHistory();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Puts a banner as wide as the container (the window before layout) into it and loads it,
     * collapsible at the anchor when the tapdown key is "come".
     */
    private i_2 loadBanner(FrameLayout container, int adUnitId, String tapdownKey, String anchor) {
        HistoryActivity host = activity;
        i_2 banner = new i_2(host);
        banner.setAdUnitId(host.getResources().getString(adUnitId));
        // Any earlier banner is removed, so the container holds only this one.
        container.removeAllViews();
        container.addView(banner);
        float width = container.getWidth();
        // A container that has not been laid out yet reports width 0, so the screen width is used
        // instead.
        if (width == 0) {
            width = host.getResources().getDisplayMetrics().widthPixels;
        }
        // Pixels become dp for the adaptive size: 1080 px at density 2.75 gives 392.7, which is
        // cut to 392.
        banner.setAdSize(BannerSize.getAdaptiveSize(host, (int) (width / host.getResources().getDisplayMetrics().density)));
        RequestBuilder builder = new RequestBuilder(24);
        // The match ignores case, so "COME" also adds the collapsible extra; any other value loads
        // a plain banner.
        if (host.remoteConfig.getString(tapdownKey).equalsIgnoreCase("come")) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", anchor);
            builder.addExtras(extras);
        }
        banner.b(new LoadRequest(builder));
        return banner;
    }
}
