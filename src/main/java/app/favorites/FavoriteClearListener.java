/*
 * Carries out the two choices of the clear-favorites dialog on a Favoritectivity. Confirming
 * removes every row of the "translator" table and reloads the list, and both choices end by
 * cancelling the dialog.
 */
package app.favorites;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import melronia.portuguesefrenchtranslate.Favoritectivity;

/**
 * Dialog button handler for clearing favorites. Action 0 confirms and any other value cancels.
 * Both paths make the ad containers visible again.
 */
public final class FavoriteClearListener implements DialogInterface.OnClickListener {

	public final int action;
    public final Favoritectivity activity;
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Favoritectivity connex_activity = this.activity;
        switch (action) {
            case 0:
                connex_activity.bottomAdContainer.setVisibility(View.VISIBLE);
                connex_activity.topAdContainer.setVisibility(View.VISIBLE);
                // The delete runs between the helper's open() and close(); passing a null where
                // clause to SQLiteDatabase.delete removes every row of the table.
                connex_activity.databaseHelper.open();
                ((SQLiteDatabase) connex_activity.databaseHelper.database).delete("translator", null, null);
                connex_activity.databaseHelper.close();
                try {
                    // Reloading after the delete keeps the displayed list in step with the now
                    // empty table; a failure is only printed, and the dialog is still cancelled.
                    connex_activity.loadFavorites();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialogInterface.cancel();
                return;
            default:
                connex_activity.bottomAdContainer.setVisibility(View.VISIBLE);
                connex_activity.topAdContainer.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
        }
    }

    public FavoriteClearListener(Favoritectivity connex_activity, int i) {
        this.action = i;
        this.activity = connex_activity;
    }

	

}
