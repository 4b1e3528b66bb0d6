/*
 * Handles a tap on a row's delete control by opening a confirmation dialog that also carries a
 * native ad. Code 0 works with a Favoritectivity and any other code with a HistoryActivity. Both
 * branches hide the activity's two banner containers, inflate a dialog layout and start a native
 * ad load that fills that layout through NativeAdLoadedListener. They then wire the yes and no
 * buttons to DeleteConfirmListener and DeleteCancelListener, passing the row index and the branch
 * code.
 */
package app.favorites;

import android.app.AlertDialog;
import android.os.RemoteException;
import android.view.View;
import android.widget.BaseAdapter;

import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.zm;

import ads.LoadRequest;
import requests.RequestBuilder;
import w3.e0_2;
import w3.n2_2;
import w3.o2_2;

import melronia.portuguesefrenchtranslate.Favoritectivity;
import melronia.portuguesefrenchtranslate.HistoryActivity;
import melronia.portuguesefrenchtranslate.R;

public final class DeleteItemListener implements View.OnClickListener {

	
	/**
	 * 0 selects the Favoritectivity branch; every other value selects the HistoryActivity branch.
	 */
	public final int action;
	public final BaseAdapter adapter;
	/**
	 * Row position captured when the listener is created and passed unchanged to
	 * DeleteConfirmListener.
	 */
	public final  int index;
	
	@Override
	public final void onClick(View v) {
		int action = this.action;
		int index = this.index;
		BaseAdapter adapter = this.adapter;
		switch (action) {
			case 0: {
				FavoriteAdapter favoriteAdapter = (FavoriteAdapter) adapter;
				AlertDialog.Builder builder = new AlertDialog.Builder(favoriteAdapter.context);
				// The adapter's activity must be a Favoritectivity here, or the cast throws
				// ClassCastException.
				final Favoritectivity activity = (Favoritectivity) favoriteAdapter.activity;
				builder.setTitle(activity.getResources().getString(R.string.delete_item_title));
				builder.setIcon(R.drawable.ic_delete_forever_black_36dp);
				// Inflated with a null parent so it can become the dialog's view; the same view is
				// handed to NativeAdLoadedListener to fill.
				final android.view.View view_layout_native = activity.getLayoutInflater().inflate(R.layout.dialog_old_layout, null);
				builder.setView(view_layout_native);
				// With cancelable false, Back or an outside touch cannot close the dialog, so it
				// closes only through its two buttons.
				builder.setCancelable(false);
				// Both banner containers are hidden while the dialog is open, and nothing in this
				// method makes them visible again.
				activity.bottomAdContainer.setVisibility(View.GONE);
				activity.topAdContainer.setVisibility(View.GONE);
				String str = activity.getResources().getString(R.string.admob_native);
				android.support.v4.media.b_2 adManager = w3.o.f.b;
				cq adOptions = new cq();
				final e0_2 nativeAdLoader = (e0_2) new w3.j_2(adManager, activity, str, adOptions).d(activity, false);
				final NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(favoriteAdapter, 24, view_layout_native);
				try {
					// A RemoteException here is only logged; the loader is still built and the
					// request is still sent.
					nativeAdLoader.u2(new zm(nativeAdListener, 1));
				} catch (RemoteException e) {
					y3.b0_2.k("Failed to add google native ad listener", e);
				}
				q3.e_2 adLoader;
				try {
					// If building from j() throws RemoteException, a q3.e_2 wrapped around an n2_2
					// stub is used instead, so adLoader is never null when a is called.
					adLoader = new q3.e_2(activity, nativeAdLoader.j());
				} catch (RemoteException e) {
					y3.b0_2.h("Failed to build AdLoader.", e);
					o2_2 stub = new o2_2();
					adLoader = new q3.e_2(activity, new n2_2(stub));
				}
				final RequestBuilder requestBuilder = new RequestBuilder(24);
				final LoadRequest adRequest = new LoadRequest(requestBuilder);
				adLoader.a(adRequest);
				// Code 0 goes to both button listeners here; the history branch passes 1 to both.
				builder.setPositiveButton(activity.getResources().getString(R.string.click_yes), new DeleteConfirmListener(favoriteAdapter, index, 0));
				builder.setNegativeButton(activity.getResources().getString(R.string.click_no), new DeleteCancelListener(favoriteAdapter, 0));
				builder.show();
				return;
			}
			default: {
				// The history branch also casts the adapter to FavoriteAdapter, and that adapter's
				// activity must be a HistoryActivity.
				FavoriteAdapter historyAdapter = (FavoriteAdapter) adapter;
				AlertDialog.Builder builder2 = new AlertDialog.Builder(historyAdapter.context);
				final HistoryActivity activity2 = (HistoryActivity) historyAdapter.activity;
				builder2.setTitle(activity2.getResources().getString(R.string.delete_item_title));
				builder2.setIcon(R.drawable.ic_delete_forever_black_36dp);
				final android.view.View view_layout_native2 = activity2.getLayoutInflater().inflate(R.layout.dialog_old_layout, null);
				builder2.setView(view_layout_native2);
				builder2.setCancelable(false);
				activity2.bottomBannerContainer.setVisibility(View.GONE);
				activity2.topBannerContainer.setVisibility(View.GONE);
				String str2 = activity2.getResources().getString(R.string.admob_native);
				android.support.v4.media.b_2 adManager = w3.o.f.b;
				cq adOptions = new cq();
				final e0_2 nativeAdLoader = (e0_2) new w3.j_2(adManager, activity2, str2, adOptions).d(activity2, false);
				final NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(historyAdapter, 26, view_layout_native2);
				try {
					nativeAdLoader.u2(new zm(nativeAdListener, 1));
				} catch (RemoteException e2) {
					y3.b0_2.k("Failed to add google native ad listener", e2);
				}
				q3.e_2 adLoader;
				try {
					adLoader = new q3.e_2(activity2, nativeAdLoader.j());
				} catch (RemoteException e2) {
					y3.b0_2.h("Failed to build AdLoader.", e2);
					o2_2 stub = new o2_2();
					adLoader = new q3.e_2(activity2, new n2_2(stub));
				}
				final RequestBuilder requestBuilder2 = new RequestBuilder(24);
				final LoadRequest adRequest2 = new LoadRequest(requestBuilder2);
				adLoader.a(adRequest2);
				builder2.setPositiveButton(activity2.getResources().getString(R.string.click_yes), new DeleteConfirmListener(historyAdapter, index, 1));
				builder2.setNegativeButton(activity2.getResources().getString(R.string.click_no), new DeleteCancelListener(historyAdapter, 1));
				builder2.show();
				return;
			}
		}
	}

	public DeleteItemListener(BaseAdapter adapter, int index, int action) {
        this.action = action;
        this.adapter = adapter;
        this.index = index;
    }

}
