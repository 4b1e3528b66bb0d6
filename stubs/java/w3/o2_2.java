/* Stand-in for the options of the ads SDK's fallback native ad loader. */
package w3;

public final class o2_2 {
}
