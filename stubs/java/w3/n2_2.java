/* Stand-in for the ads SDK's fallback native ad loader: it has no listener, so it loads nothing. */
package w3;

public final class n2_2 extends e0_2 {

    public n2_2(o2_2 options) {
    }
}
