/* Stand-in for the ads SDK's flag reader; the stand-in reads each flag's own value. */
package w3;

import com.google.android.gms.internal.ads.hj;

public final class q_2 {

    public static final q_2 d = new q_2();

    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(hj flag) {
            return flag.value;
        }
    }
}
