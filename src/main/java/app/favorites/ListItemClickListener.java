/*
 * Opens TranslateActivity for a tapped row of either the favorites list (code 0, with a
 * Favoritectivity owner) or the history list (any other code, with a HistoryActivity owner). The
 * row position indexes the static lists in TranslationStore, and the row's six fields go into the
 * intent as extras. After the activity starts, the owner's interstitialAd, if one is held, is
 * passed to c together with the owner.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import storage.TranslationStore;

import melronia.portuguesefrenchtranslate.Favoritectivity;
import melronia.portuguesefrenchtranslate.HistoryActivity;
import melronia.portuguesefrenchtranslate.TranslateActivity;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * 0 means favorites and any other value means history; the owner's class must match or the
	 * cast throws ClassCastException.
	 */
	public final int action;
    public final g.s activity;
    
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int action = this.action;
        g.s owner = this.activity;
        switch (action) {
            case 0:
                Favoritectivity connex_activity = (Favoritectivity) owner;
                Intent intent = new Intent(connex_activity, TranslateActivity.class);
                // Position i reads TranslationStore.favoriteItems directly, so that list must hold
                // rows in the same order the list view shows them, or the wrong entry opens.
                intent.putExtra("ID", TranslationStore.favoriteItems.get(i).first);
                intent.putExtra("strLang1", TranslationStore.favoriteItems.get(i).second);
                intent.putExtra("strLang2", TranslationStore.favoriteItems.get(i).third);
                intent.putExtra("tagLang1", TranslationStore.favoriteItems.get(i).fourth);
                intent.putExtra("tagLang2", TranslationStore.favoriteItems.get(i).fifth);
                intent.putExtra("Fav", TranslationStore.favoriteItems.get(i).sixth);
                // An existing TranslateActivity in the task is reused and the activities above it
                // are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                connex_activity.startActivity(intent);
                // Runs after startActivity; when no ad is held the null check skips the call and
                // only the navigation happens.
                z3.a_2 favoriteAd = connex_activity.interstitialAd;
                if (favoriteAd != null) {
                    favoriteAd.c(connex_activity);
                }
                return;
            default:
                HistoryActivity historyactivity = (HistoryActivity) owner;
                Intent intent2 = new Intent(historyactivity, TranslateActivity.class);
                // Same extras as the favorites branch, taken from TranslationStore.historyItems at
                // position i.
                intent2.putExtra("ID", TranslationStore.historyItems.get(i).first);
                intent2.putExtra("strLang1", TranslationStore.historyItems.get(i).second);
                intent2.putExtra("strLang2", TranslationStore.historyItems.get(i).third);
                intent2.putExtra("tagLang1", TranslationStore.historyItems.get(i).fourth);
                intent2.putExtra("tagLang2", TranslationStore.historyItems.get(i).fifth);
                intent2.putExtra("Fav", TranslationStore.historyItems.get(i).sixth);
                // setFlags replaces any flags already on the intent with CLEAR_TOP alone.
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                historyactivity.startActivity(intent2);
                z3.a_2 historyAd = historyactivity.interstitialAd;
                if (historyAd != null) {
                    historyAd.c(historyactivity);
                    return;
                }
                return;
        }
    }

    public ListItemClickListener(g.s owner, int i) {
        this.action = i;
        this.activity = owner;
    }

}
