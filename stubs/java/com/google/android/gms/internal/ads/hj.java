/* Stand-in for the ads SDK's flags; the stand-in's flags are off. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class hj {

    /** Whether initialization may run on a background thread. */
    public static final hj r8 = new hj(false);

    public final Boolean value;

    private hj(boolean value) {
        this.value = value;
    }

    /** Loads the flags; the stand-in's are fixed. */
    public static void b(Context context) {
    }
}
