/*
 * Runs the main translation screen. onCreate stores the default language pair on the first run,
 * wires twelve views to ActionClickListener by index, reads the remote config, and starts the
 * banners and an interstitial load. translate fetches the result on a worker thread and posts it
 * back to the UI thread, where it is shown and saved as a history row. The lifecycle methods call
 * into whichever banner views exist.
 */
package melronia.portuguesefrenchtranslate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.w_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;

import ads.LoadRequest;
import app.favorites.ActionClickListener;
import app.favorites.ActivityHolder;
import app.favorites.AdLoadCallback;
import app.favorites.SettingsFragment;
import app.favorites.TopBottomBannerRunnable;
import database.DatabaseHelper;
import g.s;
import q3.i_2;
import remoteconfig.RemoteConfig;
import requests.RequestBuilder;
import w3.i2_2;
import z3.a_2;

/**
 * The main screen: translates the input from the first language of the stored pair into the
 * second, and speaks, copies, shares and saves the translation.
 */
public class MainActivity extends s {

    public RemoteConfig remoteConfig;
    /**
     * Holds the str1/str2 labels, the lan1/lan2 translation codes and the speaklan1/speaklan2
     * speech codes.
     */
    public SharedPreferences preferences;
    public DatabaseHelper dbHelper;
    public EditText inputEdit;
    public TextView outputText, firstLanguageText, secondLanguageText;
    public View swapIcon;
    public TextToSpeech firstTextToSpeech, secondTextToSpeech;
    /**
     * These stay null until a banner is built, and the lifecycle methods skip a null one.
     */
    public i_2 topAdView, bottomAdView;
    public FrameLayout topAdContainer, bottomAdContainer;
    /**
     * Set through AdLoadCallback; AdsTest expects it to return to null once the ad is shown or
     * fails to show.
     */
    public a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Made before any listener, so button actions can reach it; it opens no database until
        // open is called.
        dbHelper = new DatabaseHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(toolbar);

        // The first run stores the pair Portuguese -> French: labels, translation codes and
        // speech locales.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Only the presence of str1 is checked, so a first run is any run without that key; apply
        // writes in the background.
        if (!preferences.contains("str1")) {
            preferences.edit()
                    .putString("str1", getResources().getString(R.string.portuguese))
                    .putString("str2", getResources().getString(R.string.french))
                    .putString("lan1", "pt").putString("lan2", "fr")
                    .putString("speaklan1", "pt").putString("speaklan2", "fr")
                    .apply();
        }
        firstLanguageText = findViewById(R.id.first_language);
        secondLanguageText = findViewById(R.id.second_language);
        firstLanguageText.setText(preferences.getString("str1", "1"));
        secondLanguageText.setText(preferences.getString("str2", "1"));
        swapIcon = findViewById(R.id.swap_icon);
        inputEdit = findViewById(R.id.input_text);
        outputText = findViewById(R.id.output_text);
        // The settings stand over the screen until back pops them.
        getFragmentManager().addOnBackStackChangedListener(() -> findViewById(R.id.main_content)
                .setVisibility(getFragmentManager().getBackStackEntryCount() > 0 ? View.GONE : View.VISIBLE));

        // The position of each view is the ActionClickListener action it runs.
        int[] actionViews = {R.id.rate_button, R.id.speak_input_button, R.id.speak_output_button,
                R.id.paste_button, R.id.clear_button, R.id.reset_button, R.id.more_apps_button,
                R.id.swap_icon, R.id.translate_button, R.id.save_button, R.id.copy_button, R.id.share_button};
        // Reordering the array changes which action each view runs.
        for (int action = 0; action < actionViews.length; action++) {
            findViewById(actionViews[action]).setOnClickListener(new ActionClickListener(this, action));
        }

        remoteConfig = RemoteConfig.getInstance();
        final w_2 initializer = new w_2();
        // The initializer is set up before it is given to the config, and fetch comes before sync;
        // the getString calls below read whatever the config holds by then.
        initializer.a();
        remoteConfig.setInitializer(new w_2(initializer));
        remoteConfig.fetch();
        remoteConfig.sync();

        // Only the value "come" (any case) shows a banner container and loads its banner.
        topAdContainer = findViewById(R.id.ad_top_view_container);
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            topAdContainer.setVisibility(View.VISIBLE);
            // post runs the banner job later on the UI thread, after onCreate has returned; 0 is
            // posted for the top container and 1 for the bottom.
            topAdContainer.post(new TopBottomBannerRunnable(this, 0));
        } else {
            topAdContainer.setVisibility(View.GONE);
        }
        bottomAdContainer = findViewById(R.id.ad_view_container);
        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            bottomAdContainer.setVisibility(View.VISIBLE);
            bottomAdContainer.post(new TopBottomBannerRunnable(this, 1));
        } else {
            bottomAdContainer.setVisibility(View.GONE);
        }

        // Code 2 is the AdLoadCallback action that AdsTest pairs with MainActivity; the callback
        // fills interstitialAd once an ad loads.
        a_2.a(this, getResources().getString(R.string.ads_interid), new LoadRequest(new RequestBuilder(24)), new AdLoadCallback(this, 2));
        i2_2.b().initialize(this, new ActivityHolder(this));
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline; a network that is present but not
        // connected is offline too.
        return network != null && network.isConnected();
    }

    /**
     * Asks the translation service for text in the stored pair on a background thread; the
     * answer goes into the output and is stored as a history row. A failed request is printed
     * and leaves the output as it was.
     */
    public final void translate(final String text) {
        // The pair codes and the address are read on the UI thread before the worker starts.
        final String from = preferences.getString("lan1", "1");
        final String to = preferences.getString("lan2", "1");
        final String address = getResources().getString(R.string.translate_url);
        // Network I/O runs off the main thread, where Android would throw
        // NetworkOnMainThreadException.
        new Thread(() -> {
            try {
                // Each part is URL-encoded: from "pt", to "fr" and the text "olá mundo" give
                // ?sl=pt&tl=fr&q=ol%C3%A1+mundo after the address.
                URL url = new URL(address + "?sl=" + URLEncoder.encode(from, "UTF-8")
                        + "&tl=" + URLEncoder.encode(to, "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8"));
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = url.openStream()) {
                    byte[] buffer = new byte[4096];
                    // Reads 4 KB at a time until read returns -1 at the end of the stream;
                    // try-with-resources closes the stream even on error.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
                // The whole response body, decoded as UTF-8, is taken as the translation.
                final String translation = body.toString("UTF-8");
                // Views may only be touched on the UI thread, so the display and the history
                // insert are posted there; the row is saved with fav "0".
                runOnUiThread(() -> {
                    outputText.setText(translation);
                    dbHelper.open();
                    dbHelper.addFavorite(text, translation, from, to, "0");
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** Shows the interstitial once one has loaded. */
    public final void onActionDone() {
        if (interstitialAd != null) {
            interstitialAd.c(this);
        }
    }

    public final void resetInput() {
        inputEdit.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_history) {
            startActivity(new Intent(this, HistoryActivity.class));
        } else if (itemId == R.id.action_favorites) {
            startActivity(new Intent(this, Favoritectivity.class));
        } else if (itemId == R.id.action_settings) {
            // The settings replace settings_frame and join the back stack, which hides the main
            // content through the listener set in onCreate.
            getFragmentManager().beginTransaction().replace(R.id.settings_frame, new SettingsFragment()).addToBackStack(null).commit();
        }
        // Every item, known or not, is reported as handled.
        return true;
    }

    @Override
    public final void onPause() {
        // Banners are called before super.onPause here and after super.onResume in onResume, so
        // those calls fall inside the activity's resumed span.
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
