/*
 * Shows the saved translation history in a list read from the translator table, with ad placement
 * driven by remote config. onCreate fetches and syncs the remote config and then handles each
 * banner container. When its tag is "come", it posts a HistoryRunnable on the container; otherwise
 * it creates a banner object with its unit id and hides the container. onCreate also requests an
 * interstitial and runs HistoryRunnable 3 before wiring item clicks. loadHistory reopens the
 * database on each call, rebuilds TranslationStore.historyItems and sets a new FavoriteAdapter.
 * The delete-all item opens a confirmation dialog that loads a native ad into its layout, and
 * populateNativeAdView fills a NativeAdView from a loaded ad.
 */
package melronia.portuguesefrenchtranslate;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.w_2;

import app.favorites.NativeAdLoadedListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.zm;

import g.s;

import app.favorites.AdLoadCallback;
import app.favorites.FavoriteAdapter;
import helpers.HistoryDialogListener;
import helpers.HistoryRunnable;
import app.favorites.LanguageState;
import app.favorites.ListItemClickListener;

import java.util.ArrayList;
import java.util.Objects;

import q3.e_2;
import q3.i_2;

import storage.TranslationStore;
import storage.TranslatorDbHelper;

import ads.LoadRequest;
import database.DatabaseHelper;
import remoteconfig.RemoteConfig;
import requests.RequestBuilder;

import w3.e0_2;
import w3.j_2;
import w3.n2_2;
import w3.o;
import w3.o2_2;

import y3.b0_2;

import z3.a_2;

public class HistoryActivity extends s {

    /**
     * Within this class it is assigned only by findViewById in loadHistory, so it stays null until
     * loadHistory has run at least once.
     */
    public ListView listView;
    public Toolbar toolbar;
    public AppCompatTextView historyText;
    public DatabaseHelper dbHelper;
    /**
     * Each banner is created only when its remote config tag is not "come"; otherwise it stays
     * null, which is why every lifecycle method checks it first.
     */
    public i_2 topBanner, bottomBanner;
    public FrameLayout topBannerContainer, bottomBannerContainer;
    public RemoteConfig remoteConfig;
    public a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        dbHelper = new DatabaseHelper(HistoryActivity.this);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.historylist));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().showHomeButton();
        }

        historyText = findViewById(R.id.tvHistory);
        remoteConfig = RemoteConfig.getInstance();
        // The settings builder is configured by a() and then wrapped in a second w_2 that becomes
        // the initializer; fetch and sync run before the getString reads below, which see whatever
        // values the config holds at that point.
        w_2 configSettingsBuilder = new w_2();
        configSettingsBuilder.a();
        remoteConfig.setInitializer(new w_2(configSettingsBuilder));
        remoteConfig.fetch();
        remoteConfig.sync();

        topBannerContainer = findViewById(R.id.ad_top_view_container);
        String bannerTopFlavor = remoteConfig.getString("app_list_topbanner_tag");
        // The match ignores case, so "come", "Come" or "COME" all show the container and leave its
        // setup to HistoryRunnable 1, which View.post runs later on the UI thread rather than
        // during onCreate; any other value, including an empty one, takes the else branch.
        if (bannerTopFlavor.equalsIgnoreCase("come")) {
            topBannerContainer.setVisibility(View.VISIBLE);
            topBannerContainer.post(new HistoryRunnable(HistoryActivity.this, 1));
        } else {
            // In this branch the banner gets its unit id, but its container is set to GONE.
            topBanner = new i_2(HistoryActivity.this);
            topBanner.setAdUnitId(getResources().getString(R.string.ads_top_bannerid));
            topBannerContainer.setVisibility(View.GONE);
        }

        bottomBannerContainer = findViewById(R.id.ad_view_container);
        String bannerBottomFlavor = remoteConfig.getString("app_list_bottombanner_tag");
        // Same rule as the top banner, using HistoryRunnable 2 and the ads_bannerid unit.
        if (bannerBottomFlavor.equalsIgnoreCase("come")) {
            bottomBannerContainer.setVisibility(View.VISIBLE);
            bottomBannerContainer.post(new HistoryRunnable(HistoryActivity.this, 2));
        } else {
            bottomBanner = new i_2(HistoryActivity.this);
            bottomBanner.setAdUnitId(getResources().getString(R.string.ads_bannerid));
            bottomBannerContainer.setVisibility(View.GONE);
        }

        LoadRequest adRequest = new LoadRequest(new RequestBuilder(24));
        // Requests an interstitial with the ads_interid unit; the outcome goes to an
        // AdLoadCallback built with code 1.
        a_2.a(this, getResources().getString(R.string.ads_interid), adRequest, new AdLoadCallback(HistoryActivity.this, 1));

        // onCreate runs on the UI thread, so runOnUiThread executes HistoryRunnable 3 immediately
        // instead of queuing it, before the click listener below is set.
        runOnUiThread(new HistoryRunnable(HistoryActivity.this, 3));

        // listView must already be non-null here or this call throws NullPointerException, since
        // this class assigns it only in loadHistory.
        listView.setOnItemClickListener(new ListItemClickListener(HistoryActivity.this, 1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        // Returning true makes the history_menu items appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Only the delete-all item opens the dialog; every other item, including the up arrow
        // enabled in onCreate, falls through to onBackPressed.
        if (item.getItemId() == R.id.action_delete_all_data) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(HistoryActivity.this);
            builder.setTitle(getResources().getString(R.string.delete_all_data));
            builder.setIcon(R.drawable.ic_delete_forever_black_36dp);

            LayoutInflater inflater = getLayoutInflater();
            // The layout is inflated with a null parent because the dialog provides the container;
            // the same view is passed to NativeAdLoadedListener below.
            final View dialogLayout = inflater.inflate(R.layout.dialog_old_layout, null);
            builder.setView(dialogLayout);

            // With cancelable off, neither the back key nor a tap outside closes the dialog, so
            // one of the two buttons has to be used.
            builder.setCancelable(false);

            // Both banner containers are hidden before the dialog opens, and this method does not
            // make them visible again.
            bottomBannerContainer.setVisibility(View.GONE);
            topBannerContainer.setVisibility(View.GONE);

            String nativeAdUnitId = getResources().getString(R.string.admob_native);
            android.support.v4.media.b_2 adClient = o.f.b;
            cq adapterCreator = new cq();
            // The loader service is built from the shared client o.f.b and the native unit id, and
            // the listener is attached before the AdLoader is created from that service.
            e0_2 adLoaderService = (e0_2) new j_2(adClient, this, nativeAdUnitId, adapterCreator).d(this, false);
            NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this, 25, dialogLayout);
            try {
                adLoaderService.u2(new zm(nativeAdListener, 1));
            } catch (RemoteException e) {
                b0_2.k("Failed to add google native ad listener", e);
            }
            e_2 adLoader;
            try {
                adLoader = new e_2(this, adLoaderService.j());
            } catch (RemoteException e) {
                b0_2.h("Failed to build AdLoader.", e);
                adLoader = new e_2(this, new n2_2(new o2_2()));
            }
            adLoader.a(new LoadRequest(new RequestBuilder(24)));

            // The same listener class serves both buttons, built with code 0 for Yes and code 1
            // for No.
            builder.setPositiveButton(getResources().getString(R.string.click_yes), new HistoryDialogListener(this, 0));
            builder.setNegativeButton(getResources().getString(R.string.click_no), new HistoryDialogListener(this, 1));
            builder.show();

        } else {
            onBackPressed();
        }
        // Returns true for every item, so both branches count as handled.
        return true;
    }

    @Override
    public final void onDestroy() {
        // The null checks cover the "come" branch of onCreate, where no banner object exists.
        if (bottomBanner != null) {
            bottomBanner.a();
        }
        if (topBanner != null) {
            topBanner.a();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Banners are handled before super.onPause here, and after super.onResume in onResume.
        if (bottomBanner != null) {
            bottomBanner.c();
        }
        if (topBanner != null) {
            topBanner.c();
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // On a return from the stopped state, onRestart runs HistoryRunnable 4, and the onResume
        // that follows also runs HistoryRunnable 0, so both run.
        runOnUiThread(new HistoryRunnable(HistoryActivity.this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        runOnUiThread(new HistoryRunnable(HistoryActivity.this, 0));
        if (bottomBanner != null) {
            bottomBanner.d();
        }
        if (topBanner != null) {
            topBanner.d();
        }
    }

    /**
     * Rebuilds the list from scratch on every call and replaces the shared TranslationStore.historyItems.
     */
    public final void loadHistory() {

        // The view is looked up again on every call, and this is what first gives listView a
        // value.
        listView = findViewById(R.id.list);

        // From here until the assignment further down, the shared field holds an empty list rather
        // than the previous rows.
        TranslationStore.historyItems = new ArrayList<>();
        ArrayList<LanguageState> languageStates = new ArrayList<LanguageState>();
        // Each call creates a new TranslatorDbHelper and stores it on dbHelper together with its
        // readable database, so dbHelper refers to the connection from the latest load.
        SQLiteOpenHelper openHelper = new TranslatorDbHelper(dbHelper, (Context) dbHelper.context);
        dbHelper.openHelper = openHelper;
        dbHelper.database = openHelper.getReadableDatabase();
        // The query has no ORDER BY, so the list follows whatever row order SQLite returns.
        Cursor cursor = ((SQLiteDatabase) dbHelper.database).rawQuery("select * from " + "translator", null);
        // The loop ends by counting up to getCount and does not use moveToNext's return value.
        cursor.moveToFirst();

        // Example: a table with 3 rows hides tvHistory and yields 3 LanguageState entries, while
        // an empty table shows tvHistory and gives the adapter an empty list.
        if (cursor.getCount() > 0) {
            historyText.setVisibility(View.GONE);
            for (int cnt = 0; cnt < cursor.getCount(); cnt++) {
                LanguageState myData = new LanguageState();
                // trim is called on every value, so all six columns must exist and be non-NULL in
                // each row; a NULL gives a null string and a NullPointerException here.
                myData.first = cursor.getString(cursor.getColumnIndex("_id")).trim();
                myData.second = cursor.getString(cursor.getColumnIndex("strlang1")).trim();
                myData.third = cursor.getString(cursor.getColumnIndex("strlang2")).trim();
                myData.fourth = cursor.getString(cursor.getColumnIndex("taglang1")).trim();
                myData.fifth = cursor.getString(cursor.getColumnIndex("taglang2")).trim();
                myData.sixth = cursor.getString(cursor.getColumnIndex("fav")).trim();
                languageStates.add(myData);
                cursor.moveToNext();
            }
        } else {
            historyText.setVisibility(View.VISIBLE);
        }
        // The cursor and helper are closed before the adapter is built, so the adapter works only
        // from the in-memory LanguageState objects.
        cursor.close();
        dbHelper.close();
        // The adapter receives the same list object held in TranslationStore.historyItems, not a copy.
        TranslationStore.historyItems = languageStates;
        // A new adapter replaces the previous one on every call, so each load rebuilds the list
        // contents.
        FavoriteAdapter favAdapter = new FavoriteAdapter(HistoryActivity.this, HistoryActivity.this, TranslationStore.historyItems, 1);
        listView.setAdapter(favAdapter);
    }

    public final void populateNativeAdView(cs nativeAd, NativeAdView adView) {
        // If the ad layout lacks any of these ids, findViewById returns null and the
        // requireNonNull calls below throw NullPointerException.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Some assets are guaranteed to be in every NativeAd.
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.b());
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(nativeAd.e());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.a() == null) {
            // A missing text asset is made INVISIBLE, which keeps its space so the rest of the
            // layout does not shift.
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.d() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        bs icon = nativeAd.c;
        if (icon == null) {
            // The icon alone uses GONE when absent, so its space collapses and neighbouring views
            // move in.
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        if (nativeAd.g() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.c() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.c());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }
}
