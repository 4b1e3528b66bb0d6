/* Stand-in for the ads SDK's native ad loader builder. */
package w3;

import android.content.Context;
import android.support.v4.media.b_2;

import com.google.android.gms.internal.ads.cq;

public final class j_2 {

    public final b_2 client;
    public final String adUnitId;

    public j_2(b_2 client, Context context, String adUnitId, cq adapterCreator) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    /** Creates the loader service. */
    public e0_2 d(Context context, boolean unused) {
        return new e0_2();
    }
}
