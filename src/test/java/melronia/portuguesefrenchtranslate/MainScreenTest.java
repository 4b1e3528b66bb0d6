/*
 * Drives MainActivity's buttons and menu. It checks toasts, the output text, the clipboard,
 * started intents, speech, and the translator rows stored through main.dbHelper. Before each test
 * the translation server is brought up and a remote config file is written whose other_pakage_name
 * names an example package, so the store links are predictable; then a fresh main screen is built.
 * The system property naming that file is cleared after each test so no other test sees it.
 * Translation answers arrive asynchronously, so tests that translate poll with waitFor instead of
 * asserting right after the click.
 */
package melronia.portuguesefrenchtranslate;

import static melronia.portuguesefrenchtranslate.TestSupport.rows;
import static melronia.portuguesefrenchtranslate.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.favorites.SettingsFragment;
import remoteconfig.RemoteConfig;
import translation.TranslationServer;

/** The main screen's buttons and menu, used as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * A new activity is built for every test, so its fields and texts start from their defaults.
     */
    private MainActivity main;

    @Before
    public void openMainScreen() throws Exception {
        TranslationServer.ensureRunning();
        // The file is written before the activity is built.
        // rateAndMoreAppsOpenTheStorePageOrTheWebStore expects com.example.other in both store
        // links.
        TestSupport.remoteConfig("other_pakage_name=com.example.other");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void forgetRemoteConfig() {
        System.clearProperty(RemoteConfig.FILE_PROPERTY);
    }

    /**
     * Clicks the view by id, then idles the main looper so that toasts, ads and other work queued
     * by the click have run before the test asserts.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String output() {
        return main.outputText.getText().toString();
    }

    private String toast(int id) {
        return main.getString(id);
    }

    @Test
    public void translateShowsTheAnswerAndStoresAHistoryRow() throws Exception {
        main.inputEdit.setText("bom dia");
        click(R.id.translate_button);
        // The answer is awaited rather than read at once. The stored row has fav "0", so a plain
        // translation goes to History, not Favorites.
        waitFor(() -> !output().isEmpty());
        assertEquals("bon jour", output());
        assertEquals(List.of("bom dia|bon jour|pt|fr|0"), rows(main.dbHelper));
    }

    @Test
    public void translateNeedsTextAndANetwork() throws Exception {
        // Input of only spaces counts as empty and only shows the enter_text toast.
        main.inputEdit.setText("   ");
        click(R.id.translate_button);
        assertEquals(toast(R.string.enter_text), ShadowToast.getTextOfLatestToast());

        // With no active network, translate shows only the no-connection toast. The short sleep
        // and idle give any request time to arrive, proving none writes output or a row.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.inputEdit.setText("bom dia");
        click(R.id.translate_button);
        assertEquals(toast(R.string.check_internet_connection), ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", output());
        assertEquals(List.of(), rows(main.dbHelper));
    }

    @Test
    public void pasteTranslatesTheClipboardOrAsksForACopy() throws Exception {
        // With an empty clipboard, paste only asks the user to copy first. With text on the
        // clipboard, it fills the input and translates it at once, turning obrigado into merci.
        click(R.id.paste_button);
        assertEquals(toast(R.string.copy_text_first), ShadowToast.getTextOfLatestToast());

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "obrigado"));
        click(R.id.paste_button);
        assertEquals("obrigado", main.inputEdit.getText().toString());
        waitFor(() -> !output().isEmpty());
        assertEquals("merci", output());
    }

    @Test
    public void clearEmptiesBothAndResetFocusesTheInputWithTheKeyboard() {
        main.inputEdit.setText("bom dia");
        main.outputText.setText("bon jour");
        click(R.id.clear_button);
        assertEquals("", main.inputEdit.getText().toString());
        assertEquals("", output());

        main.inputEdit.setText("bom dia");
        // Focus is moved away first, so hasFocus afterwards proves that reset requested it. The
        // shadow InputMethodManager records the keyboard being shown.
        main.swapIcon.requestFocus();
        click(R.id.reset_button);
        assertEquals("", main.inputEdit.getText().toString());
        assertTrue(main.inputEdit.hasFocus());
        assertTrue(shadowOf((InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    @Test
    public void swapExchangesTheLanguagesAndTranslatesBack() throws Exception {
        main.inputEdit.setText("bonne nuit");
        // Swap flips the labels, stores the new language codes under lan1/lan2 and the speech
        // codes under speaklan1/speaklan2, and translates the current input in the new direction.
        // French "bonne nuit" becomes "boa noite", stored with from fr and to pt.
        click(R.id.swap_icon);
        assertEquals("French", main.firstLanguageText.getText().toString());
        assertEquals("Portuguese", main.secondLanguageText.getText().toString());
        assertEquals("fr", main.preferences.getString("lan1", null));
        assertEquals("pt", main.preferences.getString("lan2", null));
        assertEquals("fr", main.preferences.getString("speaklan1", null));
        assertEquals("pt", main.preferences.getString("speaklan2", null));
        waitFor(() -> !output().isEmpty());
        assertEquals("boa noite", output());
        assertEquals(List.of("bonne nuit|boa noite|fr|pt|0"), rows(main.dbHelper));
    }

    @Test
    public void saveStoresANonEmptyTranslationAsFavorite() {
        // With empty texts, save stores nothing. With both texts filled, it stores fav "1", so the
        // row also appears in Favorites.
        click(R.id.save_button);
        assertEquals(List.of(), rows(main.dbHelper));

        main.inputEdit.setText("obrigado");
        main.outputText.setText("merci");
        click(R.id.save_button);
        assertEquals(toast(R.string.add_fav), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("obrigado|merci|pt|fr|1"), rows(main.dbHelper));

        Favoritectivity favorites = Robolectric.buildActivity(Favoritectivity.class).setup().get();
        assertEquals(1, favorites.listView.getAdapter().getCount());
    }

    @Test
    public void copyPutsTheOutputOnTheClipboard() {
        // An empty output only shows the no_text_copied toast. Once the output is filled, copy
        // puts exactly that text on the primary clip.
        click(R.id.copy_button);
        assertEquals(toast(R.string.no_text_copied), ShadowToast.getTextOfLatestToast());

        main.outputText.setText("merci");
        click(R.id.copy_button);
        assertEquals(toast(R.string.text_copied), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("merci", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSendsTheOutputThroughAChooser() {
        main.outputText.setText("merci");
        click(R.id.share_button);
        // Share wraps a plain-text intent in a chooser titled with the app name, and the inner
        // intent is read back from EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.app_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("merci", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakSaysInputAndOutputInTheirLanguages() {
        // Only Portuguese is made available to the speech shadow. The input is spoken with
        // language pt, while the French output is refused with the language_not_supported toast
        // and nothing is spoken.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("pt"));
        main.inputEdit.setText("bom dia");
        main.outputText.setText("bon jour");
        click(R.id.speak_input_button);
        ShadowTextToSpeech input = shadowOf(main.firstTextToSpeech);
        // Each speak button has its own TextToSpeech, and its init callback is fired by hand with
        // SUCCESS.
        input.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("bom dia", input.getLastSpokenText());
        assertEquals("pt", input.getCurrentLanguage().getLanguage());

        click(R.id.speak_output_button);
        shadowOf(main.secondTextToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(shadowOf(main.secondTextToSpeech).getLastSpokenText());
        assertEquals(toast(R.string.language_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateAndMoreAppsOpenTheStorePageOrTheWebStore() {
        click(R.id.rate_button);
        // Rate starts a market-scheme URI for the configured package.
        assertEquals(Uri.parse("market://details?id=com.example.other"), shadowOf(main).getNextStartedActivity().getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.other");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // A browser is registered only for the web store URL, and activity checking is turned on
        // so that an intent no activity resolves cannot start. The web page is therefore what
        // more-apps ends up starting.
        shadowOf(main.getApplication()).checkActivities(true);
        click(R.id.more_apps_button);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void menuOpensHistoryFavoritesAndSettings() {
        shadowOf(main).clickMenuItem(R.id.action_history);
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.action_favorites);
        assertEquals(Favoritectivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        shadowOf(main).clickMenuItem(R.id.action_settings);
        // History and Favorites open as activities. Settings instead places a SettingsFragment in
        // settings_frame and hides main_content; pending transactions are run so the fragment can
        // be found.
        main.getFragmentManager().executePendingTransactions();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.settings_frame) instanceof SettingsFragment);
        assertEquals(View.GONE, main.findViewById(R.id.main_content).getVisibility());
        // What the framework's back does first (Robolectric's back only finishes).
        main.getFragmentManager().popBackStackImmediate();
        // Popping the back stack removes the fragment and shows main_content again without
        // finishing the activity.
        assertNull(main.getFragmentManager().findFragmentById(R.id.settings_frame));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_content).getVisibility());
        assertFalse(main.isFinishing());
    }

    @Test
    public void anActionShowsTheLoadedInterstitialOnce() {
        // The interstitial loaded at start is null after a single tracked action, shown here with
        // clear.
        assertNotNull(main.interstitialAd);
        click(R.id.clear_button);
        assertNull(main.interstitialAd);
    }
}
