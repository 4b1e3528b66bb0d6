/* Stand-in for the ads SDK's switches of its two initialization executors; both are off. */
package com.google.android.gms.internal.ads;

public final class gk {

    public static final gk a = new gk(false);
    public static final gk b = new gk(false);

    private final Boolean value;

    private gk(boolean value) {
        this.value = value;
    }

    public Object n() {
        return value;
    }
}
