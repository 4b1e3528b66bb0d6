/*
 * Deletes the clicked row from the translator table by its _id and reloads the list of the screen
 * that owns the adapter. It then reuses DeleteCancelListener to restore the banners and close the
 * dialog; each delete opens and closes the database itself.
 */
package app.favorites;

import android.content.DialogInterface;

import database.DatabaseHelper;
import melronia.portuguesefrenchtranslate.Favoritectivity;
import melronia.portuguesefrenchtranslate.HistoryActivity;

/**
 * Yes button of the delete-row dialog: deletes the row of item index and reloads the favorites
 * (action 0) or history list, then closes the dialog as the No button does.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final FavoriteAdapter adapter;
    public final int index;
    public final int action;

    public DeleteConfirmListener(FavoriteAdapter adapter, int index, int action) {
        this.adapter = adapter;
        this.index = index;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The id is read first, while index still names the clicked row; an index past the end of
        // the list throws.
        String id = adapter.items.get(index).first;
        if (action == 0) {
            Favoritectivity activity = (Favoritectivity) adapter.activity;
            delete(activity.databaseHelper, id);
            activity.loadFavorites();
        } else {
            HistoryActivity activity = (HistoryActivity) adapter.activity;
            delete(activity.dbHelper, id);
            activity.loadHistory();
        }
        new DeleteCancelListener(adapter, action).onClick(dialogInterface, i);
    }

    /**
     * Each call opens a writable database, deletes the rows whose _id equals id (none if the row
     * is already gone) and closes the database again.
     */
    private static void delete(DatabaseHelper helper, String id) {
        helper.open();
        helper.database.delete("translator", "_id = ?", new String[]{id});
        helper.close();
    }
}
