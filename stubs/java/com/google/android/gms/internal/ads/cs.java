/* Stand-in for the ads SDK's native ad. The stand-in ads have no assets: every one is null. */
package com.google.android.gms.internal.ads;

public final class cs {

    /** The icon. */
    public bs c;

    /** The body. */
    public String a() {
        return null;
    }

    /** The headline. */
    public String b() {
        return null;
    }

    /** The advertiser. */
    public String c() {
        return null;
    }

    /** The call to action. */
    public String d() {
        return null;
    }

    /** The media content. */
    public Object e() {
        return null;
    }

    /** The price. */
    public String f() {
        return null;
    }

    /** The star rating. */
    public Double g() {
        return null;
    }

    /** The store. */
    public String h() {
        return null;
    }
}
