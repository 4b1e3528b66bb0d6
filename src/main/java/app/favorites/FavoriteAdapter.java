/*
 * Binds LanguageState rows to list_item views for the favorites and history screens. Each row
 * shows the second and third values of its item and gets a DeleteItemListener that carries its
 * position and the adapter's action. The delete dialog listeners later use these to find the row
 * and its screen.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import melronia.portuguesefrenchtranslate.R;

/**
 * Rows of the favorites list (action 0) and the history list (any other action): the source text,
 * its translation and a delete button.
 */
public final class FavoriteAdapter extends BaseAdapter {

    public final Context context;
    public final Activity activity;
    public final ArrayList<LanguageState> items;
    public final int action;

    public FavoriteAdapter(Context context, Activity activity, ArrayList<LanguageState> items, int action) {
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.action = action;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so ids shift whenever items change.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; its texts and listener are set again below, so
        // nothing from its old position survives.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        ((TextView) row.findViewById(R.id.source_text)).setText(items.get(position).second);
        ((TextView) row.findViewById(R.id.translated_text)).setText(items.get(position).third);
        row.findViewById(R.id.delete_button).setOnClickListener(new DeleteItemListener(this, position, action));
        return row;
    }
}
