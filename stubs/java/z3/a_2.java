/*
 * Stand-in for the ads SDK's interstitial ad. A load succeeds at once with an empty ad; showing it
 * tells its ContentCallback onShown() and then onClosed().
 */
package z3;

import android.app.Activity;
import android.content.Context;

import ads.LoadRequest;
import appopen.LoadCallback;
import callbacks.ContentCallback;

public final class a_2 {

    private ContentCallback callback;

    /** Loads an interstitial. */
    public static void a(Context context, String adUnitId, LoadRequest request, LoadCallback loadCallback) {
        // Calls back before returning, unlike the SDK, whose interstitial load answers later.
        loadCallback.onLoaded(new a_2());
    }

    /** Sets the content callback. */
    public void b(ContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the interstitial over the activity. */
    public void c(Activity activity) {
        if (callback != null) {
            callback.onShown();
            callback.onClosed();
        }
    }
}
