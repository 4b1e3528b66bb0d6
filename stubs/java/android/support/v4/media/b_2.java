/* Stand-in for the ads SDK's client handle that native ad loaders are built from. */
package android.support.v4.media;

public final class b_2 {
}
