package melronia.portuguesefrenchtranslate;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.w_2;

import android.support.v4.media.b_2;

import remoteconfig.RemoteConfig;

import app.favorites.NativeAdLoadedListener;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.zm;

import app.favorites.AdLoadCallback;
import app.favorites.FavoriteAdapter;
import app.favorites.FavoriteClearListener;
import app.favorites.LanguageState;
import app.favorites.ListItemClickListener;
import app.favorites.BannerAdLoader;

import requests.RequestBuilder;

import g.s;

import storage.TranslationStore;

import java.util.ArrayList;
import java.util.Objects;

import database.DatabaseHelper;

import q3.e_2;
import ads.LoadRequest;
import q3.i_2;

import w3.e0_2;
import w3.j_2;
import w3.n2_2;
import w3.o;
import w3.o2_2;

import y3.b0_2;

import storage.TranslatorDbHelper;

import z3.a_2;

/**
 * Displays the list of translations that the user has marked as favorite.
 */
public class Favoritectivity extends s {

    public DatabaseHelper databaseHelper;
    public ListView listView;
    public i_2 bottomBanner;
    public Toolbar toolbar;
    public AppCompatTextView txt_history_txt;
    public RemoteConfig config;

    public FrameLayout bottomAdContainer, topAdContainer;
    public i_2 topBanner;
    public a_2 interstitialAd;

    /**
     * Called when the activity is first created.
     * The activity lifecycle begins at the execution of this method.
     *
     * @param savedInstanceState The Activity's previous state
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);//Used layout is "activity_history"
        databaseHelper = new DatabaseHelper(this);
        //To set toolbar for the screen
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        //To toolbar at the top of the screen from layout "activity_history"
        toolbar.setTitle(getResources().getString(R.string.favoriteslist));
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null) //If Action Bar Exists then it would not be null
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//To display Up Arrow
            getSupportActionBar().showHomeButton();
        }
        txt_history_txt=(AppCompatTextView)findViewById(R.id.tvHistory);//TextView from activity_history layout

        //use tag app_list_bottombanner_tag for the bottom banner ads
        //use tag app_list_topbanner_tag for the top banner ads
        config = RemoteConfig.getInstance();
        // The initializer is set before fetch and sync, so the getString flags read below are
        // looked up only after sync has run.
        final w_2 initializer3 = new w_2();
        initializer3.a();
        config.setInitializer(new w_2(initializer3));
        config.fetch();
        config.sync();

        topAdContainer = (FrameLayout) findViewById(R.id.ad_top_view_container);
        // Any value other than "come" (in any letter case) keeps this container hidden.
        if(config.getString("app_list_topbanner_tag").equalsIgnoreCase("come")) { //Top banner is switched on in the config
            topAdContainer.setVisibility(View.VISIBLE);
            topAdContainer.post(new BannerAdLoader(this, 2));
        } else { //Otherwise only the top banner view is created and the container stays hidden
            // In this class topBanner and bottomBanner are created only in these else branches,
            // so both can stay null, and every lifecycle method checks them before use.
            topBanner = new i_2(this);
            topBanner.setAdUnitId(getResources().getString(R.string.ads_top_bannerid));
            topAdContainer.setVisibility(View.GONE);
        }

        bottomAdContainer = (FrameLayout) findViewById(R.id.ad_view_container);//"ad_view_container" from layout "activity_history" for showing banner ads
        if(config.getString("app_list_bottombanner_tag").equalsIgnoreCase("come")) { //Bottom banner is switched on in the config
            bottomAdContainer.setVisibility(View.VISIBLE);
            bottomAdContainer.post(new BannerAdLoader(this, 3));
        } else { //Otherwise only the bottom banner view is created and the container stays hidden
            bottomBanner = new i_2(this);
            bottomBanner.setAdUnitId(getResources().getString(R.string.ads_bannerid));
            bottomAdContainer.setVisibility(View.GONE);
        }

        RequestBuilder req_config = new RequestBuilder(24);
        LoadRequest adRequest = new LoadRequest(req_config);
        a_2.a(this, getResources().getString(R.string.ads_interid), adRequest, new AdLoadCallback(this,0));

        // onCreate runs on the UI thread, so runOnUiThread executes this task at once, before the
        // next statement. The click listener set just below needs listView to be non-null, and in
        // this class listView is assigned only in loadFavorites.
        runOnUiThread(new BannerAdLoader(this, 4));

        // List
        listView.setOnItemClickListener(new ListItemClickListener(this,0)); //Used to perform click event on the listitem
    }

    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onDestroy() {
        // Banner views are destroyed before super.onDestroy, while the activity is still alive.
        if (bottomBanner != null) {
            bottomBanner.a();
        }

        if (topBanner != null) {
            topBanner.a();
        }

        super.onDestroy();
    }

    /**
     * Called when the Activity is made visible.
     */
    @Override
    public final void onResume() {
        super.onResume();
        runOnUiThread(new BannerAdLoader(this, 0));
        if (bottomBanner != null) {
            bottomBanner.d();
        }

        if (topBanner != null) {
            topBanner.d();
        }
    }

    @Override
    public final void onPause() {

        // Banners are paused before super.onPause, mirroring onResume, where they resume after
        // super.onResume.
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
        runOnUiThread(new BannerAdLoader(this, 1));
    }

    /**
     * Populates a {@link com.google.android.gms.ads.nativead.NativeAdView} object with data from a given
     * {@link cs}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    public final void populateNativeAd(cs nativeAd, com.google.android.gms.ads.nativead.NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.b());
        // Headline and media are required: requireNonNull throws NullPointerException if the
        // layout has no ad_headline or ad_media view.
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(nativeAd.e());

        // Optional assets are hidden when they are missing.
        if (nativeAd.a() == null) {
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

        // The icon is read from field c rather than a getter. A missing icon is set to GONE so its
        // space collapses, while the other optional assets use INVISIBLE and keep their space.
        bs icon = nativeAd.c;
        if (icon == null) {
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
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.c() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.c());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Register the populated view with the native ad.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Initialize the contents of the Activity's standard options menu.
     *
     * @param menu The options menu in which you place your items.
     * @return true so that the menu is displayed.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemid = item.getItemId();
        // Only the delete-all item opens the dialog. Every other item, including the Up arrow, is
        // handled as a back press.
        if (itemid == R.id.action_delete_all_data) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Favoritectivity.this);
            builder.setTitle(getResources().getString(R.string.delete_all_data));
            builder.setIcon(R.drawable.ic_delete_forever_black_36dp);
            final View textEntryView = getLayoutInflater().inflate(R.layout.dialog_old_layout, null);
            builder.setView(textEntryView);

            // The dialog can be closed only through the yes or no button, not with back or an
            // outside tap.
            builder.setCancelable(false);

            // Both banner containers are hidden while the dialog is open, and nothing in this
            // method shows them again.
            bottomAdContainer.setVisibility(View.GONE);
            topAdContainer.setVisibility(View.GONE);

            // Native ad shown inside the dialog
            String adid=getResources().getString(R.string.admob_native);
            b_2 rObj = o.f.b;
            cq cqq=new cq();
            e0_2 adLoaderBuilder = (e0_2) new j_2(rObj, this, adid, cqq).d(this, false);
            NativeAdLoadedListener onNativeAdLoaded = new NativeAdLoadedListener(this, 23, textEntryView);
            try {
                // If registering the listener fails, the failure is only logged and loading
                // continues without that listener.
                adLoaderBuilder.u2(new zm(onNativeAdLoaded, 1));
            } catch (RemoteException e) {
                b0_2.k("Failed to add google native ad listener", e);
            }
            e_2 adLoader;
            try {
                // When building the loader throws, a fallback loader is used instead, so adLoader
                // is always assigned before loadAd.
                adLoader = new e_2(this, adLoaderBuilder.j());
            } catch (RemoteException e) {
                b0_2.h("Failed to build AdLoader.", e);
                o2_2 fallbackOptions = new o2_2();
                adLoader = new e_2(this, new n2_2(fallbackOptions));
            }
            RequestBuilder req_config = new RequestBuilder(24);
            LoadRequest rqst = new LoadRequest(req_config);
            adLoader.a(rqst);

            // Add action buttons
            builder.setPositiveButton(getResources().getString(R.string.click_yes), new FavoriteClearListener(this,0));
            builder.setNegativeButton(getResources().getString(R.string.click_no), new FavoriteClearListener(this,1));
            builder.show();
        } else {
            onBackPressed();
        }

        return true;
    }

    public final void loadFavorites()
    {
        listView = (ListView) findViewById( R.id.list); //list indentifier from layout activity_history

        // TranslationStore.favoriteItems is shared state. It is reset here and replaced at the end with the freshly
        // read list, so after an empty result it holds an empty list rather than null or the old
        // rows.
        TranslationStore.favoriteItems = new ArrayList<LanguageState>(); //reset the shared list of favorites
        ArrayList<LanguageState> histories = new ArrayList<LanguageState>();

        //Open the database for reading
        DatabaseHelper helperOwner = this.databaseHelper;
        // A new open helper is built on every call and replaces whatever helperOwner held before.
        SQLiteOpenHelper openHelper = new TranslatorDbHelper(helperOwner, (Context) helperOwner.context);
        helperOwner.openHelper = openHelper;
        helperOwner.database = openHelper.getReadableDatabase();

        //fetches favorite details
        String[] selectionArgs = {"1"};
        // The flag is bound through the placeholder, so only rows whose fav column equals "1" are
        // returned.
        Cursor cursor = ((SQLiteDatabase) databaseHelper.database).rawQuery("select * from translator where fav = ? ", selectionArgs);

        cursor.moveToFirst(); //Changes the cursor request to move to first row

        if (cursor.getCount() > 0) //If the number of rows is not zero then it is meant to have data
        {
            txt_history_txt.setVisibility(View.GONE); //Hide textview from the list
            // The loop runs exactly getCount times, starting from moveToFirst above and advancing
            // once per pass.
            for (int i = 0; i < cursor.getCount(); i++)
            {
                LanguageState history = new LanguageState();
                //Read all columns of the current row
                String id = cursor.getString(cursor.getColumnIndex("_id")).trim();
                // Every column is trimmed, so a NULL value in any of these columns would throw
                // NullPointerException. All six columns must hold text for favorite rows.
                String sourceLanguage = cursor.getString(cursor.getColumnIndex("strlang1")).trim();
                String destLanguage   = cursor.getString(cursor.getColumnIndex("strlang2")).trim();
                String fromLanguage   = cursor.getString(cursor.getColumnIndex("taglang1")).trim();
                String toLanguage     = cursor.getString(cursor.getColumnIndex("taglang2")).trim();
                String isFavorite     = cursor.getString(cursor.getColumnIndex("fav")).trim();

                //Store the above values in the item
                history.first = id;
                // Fields map to columns in query order: first=_id, second=strlang1,
                // third=strlang2, fourth=taglang1, fifth=taglang2, sixth=fav.
                history.second = sourceLanguage;
                history.third = destLanguage;
                history.fourth = fromLanguage;
                history.fifth = toLanguage;
                history.sixth = isFavorite;

                histories.add(history);//Add all rows in the form of collection histories

                cursor.moveToNext(); //Go to next row
            }
        } else {
            txt_history_txt.setText(getResources().getString(R.string.nodatafavorites)); //if no data it shows the empty favorites message
            txt_history_txt.setVisibility(View.VISIBLE);
        }
        cursor.close();
        databaseHelper.close();

        TranslationStore.favoriteItems = histories; //Copy of histories collection has to be into items collection
        // The adapter receives the same list object that TranslationStore.favoriteItems points to.
        ListAdapter adapter = new FavoriteAdapter(this, this, TranslationStore.favoriteItems,0);
        listView.setAdapter(adapter);
    }
}
