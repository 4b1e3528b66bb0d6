/*
 * Handles the negative button of the row-delete dialog. It picks the screen from the adapter's
 * action, makes both of its banner containers visible again and cancels the dialog.
 * DeleteConfirmListener ends by calling it, so both buttons leave the screen the same way.
 */
package app.favorites;

import android.content.DialogInterface;
import android.view.View;

import melronia.portuguesefrenchtranslate.Favoritectivity;
import melronia.portuguesefrenchtranslate.HistoryActivity;

/**
 * No button of the delete-row dialog: shows the banner containers of the favorites (action 0) or
 * history screen again and closes the dialog.
 */
public final class DeleteCancelListener implements DialogInterface.OnClickListener {

    public final FavoriteAdapter adapter;
    public final int action;

    public DeleteCancelListener(FavoriteAdapter adapter, int action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The action must match the screen that built the adapter: 0 needs a Favoritectivity and
        // any other value a HistoryActivity, or the cast fails.
        if (action == 0) {
            Favoritectivity activity = (Favoritectivity) adapter.activity;
            activity.bottomAdContainer.setVisibility(View.VISIBLE);
            activity.topAdContainer.setVisibility(View.VISIBLE);
        } else {
            HistoryActivity activity = (HistoryActivity) adapter.activity;
            activity.bottomBannerContainer.setVisibility(View.VISIBLE);
            activity.topBannerContainer.setVisibility(View.VISIBLE);
        }
        dialogInterface.cancel();
    }
}
