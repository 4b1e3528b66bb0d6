/* Stand-in for the ads SDK's load error; the stand-in loads never fail, so it carries nothing. */
package ads;

public final class LoadError {
}
