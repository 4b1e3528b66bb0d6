/* Stand-in for the ads SDK's load callback of full-screen ads. */
package appopen;

import ads.LoadError;

/**
 * Both methods are abstract here, where the SDK's load callback gives them empty bodies.
 */
public abstract class LoadCallback {

    public abstract void onLoaded(Object ad);

    public abstract void onFailedToLoad(LoadError error);
}
