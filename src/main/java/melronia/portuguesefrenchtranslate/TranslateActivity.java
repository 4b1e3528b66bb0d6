/*
 * Shows one stored translation taken from the intent extras and wires six buttons to
 * TranslateActionListener by index. Like the main screen, it reads the remote config, posts the
 * banner jobs, loads an interstitial and calls into the banners at each lifecycle step.
 * afterAction shows the interstitial once it has loaded.
 */
package melronia.portuguesefrenchtranslate;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.w_2;

import ads.LoadRequest;
import app.favorites.AdLoadCallback;
import app.favorites.TranslateActionListener;
import app.favorites.TranslateBannerRunnable;
import database.DatabaseHelper;
import g.s;
import q3.i_2;
import remoteconfig.RemoteConfig;
import requests.RequestBuilder;
import z3.a_2;

/**
 * Shows one saved translation, passed in the extras, and copies, shares, speaks or (un)favorites it.
 */
public class TranslateActivity extends s {

    public DatabaseHelper databaseHelper;
    public TextView inputText, outputText;
    /**
     * favoriteFlag holds the Fav extra, "1" for a favorite and "0" for a history row as
     * DatabaseHelper stores them; the two language fields hold the stored language tags.
     */
    public String favoriteFlag, sourceLanguage, targetLanguage;
    public TextToSpeech sourceSpeech, targetSpeech;
    public i_2 topAdView, bottomAdView;
    public FrameLayout topAdContainer, bottomAdContainer;
    public RemoteConfig remoteConfig;
    public a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        databaseHelper = new DatabaseHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(toolbar);
        // The check keeps onCreate from throwing when there is no support action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().showHomeButton();
        }

        inputText = findViewById(R.id.input_text);
        outputText = findViewById(R.id.output_text);
        // The extra keys are case-sensitive: the sender must spell strLang1, strLang2, tagLang1,
        // tagLang2 and Fav exactly so. A missing extra gives null, which shows an empty text view.
        inputText.setText(getIntent().getStringExtra("strLang1"));
        outputText.setText(getIntent().getStringExtra("strLang2"));
        sourceLanguage = getIntent().getStringExtra("tagLang1");
        targetLanguage = getIntent().getStringExtra("tagLang2");
        favoriteFlag = getIntent().getStringExtra("Fav");

        // The position of each button is the TranslateActionListener action it runs.
        int[] actionViews = {R.id.favorite_button, R.id.copy_input_button, R.id.copy_output_button,
                R.id.share_button, R.id.speak_output_button, R.id.speak_input_button};
        // Each button's index in the array is the action it runs, so reordering the array changes
        // behaviour.
        for (int action = 0; action < actionViews.length; action++) {
            findViewById(actionViews[action]).setOnClickListener(new TranslateActionListener(this, action));
        }

        remoteConfig = RemoteConfig.getInstance();
        final w_2 initializer = new w_2();
        initializer.a();
        remoteConfig.setInitializer(new w_2(initializer));
        remoteConfig.fetch();
        remoteConfig.sync();

        topAdContainer = findViewById(R.id.ad_top_view_container);
        // These are the main screen's remote keys, so one switch turns the top banner on here and
        // there alike.
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            topAdContainer.setVisibility(View.VISIBLE);
            topAdContainer.post(new TranslateBannerRunnable(this, 0));
        } else {
            topAdContainer.setVisibility(View.GONE);
        }
        bottomAdContainer = findViewById(R.id.ad_view_container);
        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            bottomAdContainer.setVisibility(View.VISIBLE);
            bottomAdContainer.post(new TranslateBannerRunnable(this, 1));
        } else {
            bottomAdContainer.setVisibility(View.GONE);
        }

        // Code 4 is the AdLoadCallback action that AdsTest pairs with this screen.
        a_2.a(this, getResources().getString(R.string.ads_interid), new LoadRequest(new RequestBuilder(24)), new AdLoadCallback(this, 4));
    }

    /** Shows the interstitial once one has loaded. */
    public final void afterAction() {
        if (interstitialAd != null) {
            interstitialAd.c(this);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // As in MainActivity, banners are called before super.onPause and after super.onResume.
        if (topAdView != null) {
            topAdView.c();
        }
        if (bottomAdView != null) {
            bottomAdView.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (topAdView != null) {
            topAdView.d();
        }
        if (bottomAdView != null) {
            bottomAdView.d();
        }
    }

    @Override
    public final void onDestroy() {
        if (topAdView != null) {
            topAdView.a();
        }
        if (bottomAdView != null) {
            bottomAdView.a();
        }
        super.onDestroy();
    }
}
