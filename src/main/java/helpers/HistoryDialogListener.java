/*
 * Restores the history screen's banners first, so they come back whichever button is pressed.
 * Then, for action 0 only, it empties the translator table and reloads the list.
 */
package helpers;

import android.content.DialogInterface;
import android.view.View;

import melronia.portuguesefrenchtranslate.HistoryActivity;

/**
 * Dialog button handler for clearing the history. Action 0 deletes every row and reloads the
 * list; any other value only closes. Both make the banner containers visible again.
 */
public final class HistoryDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final HistoryActivity activity;

    public HistoryDialogListener(HistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HistoryActivity host = activity;
        host.bottomBannerContainer.setVisibility(View.VISIBLE);
        host.topBannerContainer.setVisibility(View.VISIBLE);
        if (action == 0) {
            host.dbHelper.open();
            // A null where clause deletes every row, favorites included, since both kinds share
            // one table.
            host.dbHelper.database.delete("translator", null, null);
            host.dbHelper.close();
            try {
                // A failed reload is only printed, so the dialog still closes.
                host.loadHistory();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialogInterface.cancel();
    }
}
