/* Stand-in for the ads SDK's holder of its client handle. */
package w3;

import android.support.v4.media.b_2;

public final class o {

    public static final o f = new o();

    public final b_2 b = new b_2();
}
