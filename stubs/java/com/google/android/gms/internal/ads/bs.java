/* Stand-in for the ads SDK's native ad image. */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class bs {

    public Drawable b;
}
