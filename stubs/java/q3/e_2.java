/* Stand-in for the ads SDK's native ad loader: a load hands the registered listener an ad with no assets. */
package q3;

import android.content.Context;

import com.google.android.gms.internal.ads.cs;

import ads.LoadRequest;
import w3.e0_2;

public final class e_2 {

    private final e0_2 loader;

    public e_2(Context context, e0_2 loader) {
        this.loader = loader;
    }

    /** Loads a native ad. */
    public void a(LoadRequest request) {
        if (loader.listener != null) {
            loader.listener.a(new cs());
        }
    }
}
