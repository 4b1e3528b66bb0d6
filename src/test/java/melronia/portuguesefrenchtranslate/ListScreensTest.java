/*
 * Exercises the History and Favorites screens against a real DatabaseHelper. Each test starts with
 * two stored rows, one plain and one marked favorite, then builds the activities and drives them
 * through row views, item clicks, dialogs and menu items. It checks both what the screens show and
 * the table itself through TestSupport.rows. Row views are taken straight from each list's adapter
 * rather than from the laid-out list. Confirmation dialogs are found as the latest AlertDialog,
 * and the main looper is idled after each button press so queued work has finished before the
 * assertions run.
 */
package melronia.portuguesefrenchtranslate;

import static melronia.portuguesefrenchtranslate.TestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import database.DatabaseHelper;

/** The History and Favorites screens, used as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Opened before each test and used to write and read the same translator table the screens
     * use.
     */
    private DatabaseHelper db;

    @Before
    public void storeTwoTranslations() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.open();
        // The last argument is the fav flag, so the "0" row shows only in History while the "1"
        // row shows in both lists. The rows get _id 1 and 2 in this order, which the ID extra
        // checked later relies on.
        db.addFavorite("bom dia", "bon jour", "pt", "fr", "0");
        db.addFavorite("obrigado", "merci", "pt", "fr", "1");
    }

    /**
     * Builds a fresh row view for the position from the adapter and joins its source and
     * translated texts with a bar; position 0 of History gives "bom dia|bon jour".
     */
    private static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.source_text)).getText() + "|" + ((TextView) row.findViewById(R.id.translated_text)).getText();
    }

    /**
     * Clicks the delete button inside a freshly built row view, whose listener opens a
     * confirmation dialog, and returns that dialog as the latest one recorded.
     */
    private static AlertDialog clickDelete(ListView list, int position) {
        list.getAdapter().getView(position, null, list).findViewById(R.id.delete_button).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idling after the click lets any work the button queued on the main looper finish before the
     * caller asserts.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyListsEveryRowAndFavoritesOnlyFavorites() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // History lists both rows whatever their fav flag, in insertion order, and hides its empty
        // text.
        assertEquals(2, history.listView.getAdapter().getCount());
        assertEquals("bom dia|bon jour", row(history.listView, 0));
        assertEquals(View.GONE, history.historyText.getVisibility());

        Favoritectivity favorites = Robolectric.buildActivity(Favoritectivity.class).setup().get();
        // Only the row stored with fav "1" reaches Favorites.
        assertEquals(1, favorites.listView.getAdapter().getCount());
        assertEquals("obrigado|merci", row(favorites.listView, 0));
    }

    @Test
    public void emptyListsShowTheirEmptyTexts() {
        // Deleting straight through the helper's database removes only the favorite row, so
        // Favorites is empty while the plain row remains.
        db.database.delete("translator", "fav = ?", new String[]{"1"});
        Favoritectivity favorites = Robolectric.buildActivity(Favoritectivity.class).setup().get();
        // Favorites shows its empty message in txt_history_txt, using its own nodatafavorites
        // string.
        assertEquals(favorites.getString(R.string.nodatafavorites), favorites.txt_history_txt.getText().toString());
        assertEquals(View.VISIBLE, favorites.txt_history_txt.getVisibility());

        // A null where clause deletes every row, so History is empty too.
        db.database.delete("translator", null, null);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(0, history.listView.getAdapter().getCount());
        assertEquals(history.getString(R.string.nohistory), history.historyText.getText().toString());
        assertEquals(View.VISIBLE, history.historyText.getVisibility());
    }

    @Test
    public void tappingARowOpensItsTranslationAndShowsTheInterstitial() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertNotNull(history.interstitialAd);
        // Position 1 is the second row. The started intent carries every stored column as a string
        // extra: ID "2" from its _id, both texts, both language tags and Fav "1".
        history.listView.performItemClick(null, 1, 1);
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(TranslateActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("ID"));
        assertEquals("obrigado", open.getStringExtra("strLang1"));
        assertEquals("merci", open.getStringExtra("strLang2"));
        assertEquals("pt", open.getStringExtra("tagLang1"));
        assertEquals("fr", open.getStringExtra("tagLang2"));
        assertEquals("1", open.getStringExtra("Fav"));
        // The interstitial field is null after the tap, so opening a row used up the loaded ad.
        assertNull(history.interstitialAd);

        Favoritectivity favorites = Robolectric.buildActivity(Favoritectivity.class).setup().get();
        // The only row in Favorites, at position 0, is the obrigado row.
        favorites.listView.performItemClick(null, 0, 0);
        assertEquals("obrigado", shadowOf(favorites).getNextStartedActivity().getStringExtra("strLang1"));
        assertNull(favorites.interstitialAd);
    }

    @Test
    public void deletingARowAsksWithANativeAdAndDeletesOnlyOnYes() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        AlertDialog dialog = clickDelete(history.listView, 0);
        assertEquals(history.getString(R.string.delete_item_title), shadowOf(dialog).getTitle().toString());
        // The dialog holds a NativeAdView in its ad_frame, and while the dialog is open the
        // screen's top banner container is gone.
        FrameLayout adFrame = shadowOf(dialog).getView().findViewById(R.id.ad_frame);
        assertTrue(adFrame.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, history.topBannerContainer.getVisibility());

        // Pressing No keeps both rows and shows the top banner again.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows(db).size());
        assertEquals(View.VISIBLE, history.topBannerContainer.getVisibility());

        // Pressing Yes on position 0 deletes the bom dia row. The table keeps only obrigado, and
        // the adapter count drops to 1 without the activity being rebuilt.
        press(clickDelete(history.listView, 0), DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("obrigado|merci|pt|fr|1"), rows(db));
        assertEquals(1, history.listView.getAdapter().getCount());

        // Deleting from Favorites removes the row from the table itself, not just its flag. The
        // table ends empty, and both the empty text and the bottom ad container show.
        Favoritectivity favorites = Robolectric.buildActivity(Favoritectivity.class).setup().get();
        dialog = clickDelete(favorites.listView, 0);
        assertTrue(((ViewGroup) shadowOf(dialog).getView().findViewById(R.id.ad_frame)).getChildAt(0) instanceof NativeAdView);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(), rows(db));
        assertEquals(View.VISIBLE, favorites.txt_history_txt.getVisibility());
        assertEquals(View.VISIBLE, favorites.bottomAdContainer.getVisibility());
    }

    @Test
    public void deleteAllEmptiesTheTableOnlyOnYes() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Delete-all asks first; pressing No leaves both rows.
        shadowOf(history).clickMenuItem(R.id.action_delete_all_data);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(history.getString(R.string.delete_all_data), shadowOf(dialog).getTitle().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows(db).size());

        shadowOf(history).clickMenuItem(R.id.action_delete_all_data);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(), rows(db));
        assertEquals(View.VISIBLE, history.historyText.getVisibility());

        // Re-adding one favorite shows that delete-all from Favorites also empties the whole
        // table.
        db.addFavorite("obrigado", "merci", "pt", "fr", "1");
        Favoritectivity favorites = Robolectric.buildActivity(Favoritectivity.class).setup().get();
        shadowOf(favorites).clickMenuItem(R.id.action_delete_all_data);
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(), rows(db));
        assertEquals(View.VISIBLE, favorites.txt_history_txt.getVisibility());
    }

    @Test
    public void upReturnsAndTheListIsReadAgainOnResumeAndRestart() {
        // The controller steps the lifecycle by hand so that a row can be added while the screen
        // is stopped.
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryActivity history = controller.get();
        controller.pause().stop();
        // The helper is reopened before the write, the same step rows() takes before every read.
        db.open();
        db.addFavorite("sim", "oui", "pt", "fr", "0");
        controller.restart().start().resume();
        // A count of 3 shows the list is queried again on restart or resume rather than kept from
        // onCreate.
        assertEquals(3, history.listView.getAdapter().getCount());

        // The Up item, android.R.id.home, finishes the screen on both lists.
        shadowOf(history).clickMenuItem(android.R.id.home);
        assertTrue(history.isFinishing());

        Favoritectivity favorites = Robolectric.buildActivity(Favoritectivity.class).setup().get();
        shadowOf(favorites).clickMenuItem(android.R.id.home);
        assertTrue(favorites.isFinishing());
    }
}
