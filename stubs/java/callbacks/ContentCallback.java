/* Stand-in for the ads SDK's full-screen content callback. */
package callbacks;

/**
 * All three are abstract here, where the SDK's content callback gives its methods empty bodies.
 */
public abstract class ContentCallback {

    public abstract void onClosed();

    public abstract void onShowFailed();

    public abstract void onShown();
}
