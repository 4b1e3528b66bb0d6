/*
 * Checks TranslateActivity by opening it as a user does: a History row is tapped, and the intent
 * it starts is used to build the screen. That intent carries the row's id, texts, language tags
 * and fav flag. Each test starts from two stored rows, position 0 with fav "0" and position 1 with
 * fav "1". The tests check the favorite toggle against the table and the Favorites list, then
 * clipboard copies, sharing, and speech in each language.
 */
package melronia.portuguesefrenchtranslate;

import static melronia.portuguesefrenchtranslate.TestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import database.DatabaseHelper;

/** The screen of one saved translation, opened from a History row as a user does. */
@RunWith(RobolectricTestRunner.class)
public class TranslateScreenTest {

    /**
     * Opened before each test and used to read the same translator table the screen writes.
     */
    private DatabaseHelper db;

    @Before
    public void storeTranslations() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.open();
        db.addFavorite("bom dia", "bon jour", "pt", "fr", "0");
        db.addFavorite("obrigado", "merci", "pt", "fr", "1");
    }

    /** Opens the screen through a tap on the History row at position. */
    private TranslateActivity open(int position) {
        // A new History screen is built on every call, so its list reflects any change an earlier
        // call made. Its started intent is passed unchanged to TranslateActivity.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        history.listView.performItemClick(null, position, position);
        return Robolectric.buildActivity(TranslateActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
    }

    private static String clipboard(TranslateActivity screen) {
        // Returns the text of the first item of the current primary clip; this throws if nothing
        // was ever copied.
        return ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void favoriteTogglesTheStoredFlag() {
        TranslateActivity screen = open(0);
        assertEquals("bom dia", screen.inputText.getText().toString());
        assertEquals("bon jour", screen.outputText.getText().toString());
        // The favorite button flips the stored flag of this row only. Row 0 goes from "0" to "1",
        // so Favorites then counts 2; row 1 goes from "1" to "0", leaving 1.
        screen.findViewById(R.id.favorite_button).performClick();
        assertEquals(screen.getString(R.string.add_fav), ShadowToast.getTextOfLatestToast());
        assertEquals("bom dia|bon jour|pt|fr|1", rows(db).get(0));
        assertEquals(2, Robolectric.buildActivity(Favoritectivity.class).setup().get().listView.getAdapter().getCount());

        screen = open(1);
        screen.findViewById(R.id.favorite_button).performClick();
        assertEquals(screen.getString(R.string.remove_fav), ShadowToast.getTextOfLatestToast());
        assertEquals("obrigado|merci|pt|fr|0", rows(db).get(1));
        assertEquals(1, Robolectric.buildActivity(Favoritectivity.class).setup().get().listView.getAdapter().getCount());
    }

    @Test
    public void copyPutsSourceOrTranslationOnTheClipboard() {
        TranslateActivity screen = open(0);
        screen.findViewById(R.id.copy_input_button).performClick();
        assertEquals("bom dia", clipboard(screen));
        // Each copy replaces the clip, so the second read gives the translation instead of the
        // source.
        screen.findViewById(R.id.copy_output_button).performClick();
        assertEquals("bon jour", clipboard(screen));
        assertEquals(screen.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast());

        // With the output emptied, copy only shows the no_text_copied toast.
        screen.outputText.setText("");
        screen.findViewById(R.id.copy_output_button).performClick();
        assertEquals(screen.getString(R.string.no_text_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheTranslation() {
        TranslateActivity screen = open(0);
        // Share sends the translation, not the source text.
        screen.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("bon jour", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void speakSaysEachTextInItsLanguage() {
        // Only French is made available. The translation is spoken with language fr, while the
        // Portuguese source is refused with the language_not_supported toast. Each TextToSpeech's
        // init callback is fired by hand.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
        TranslateActivity screen = open(0);
        screen.findViewById(R.id.speak_output_button).performClick();
        ShadowTextToSpeech target = shadowOf(screen.targetSpeech);
        target.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("bon jour", target.getLastSpokenText());
        assertEquals("fr", target.getCurrentLanguage().getLanguage());

        screen.findViewById(R.id.speak_input_button).performClick();
        shadowOf(screen.sourceSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(shadowOf(screen.sourceSpeech).getLastSpokenText());
        assertEquals(screen.getString(R.string.language_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upReturnsToTheList() {
        TranslateActivity screen = open(0);
        // Up finishes the screen, returning to the list beneath it.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
