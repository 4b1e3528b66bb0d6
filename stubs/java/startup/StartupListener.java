/* Stand-in for the ads SDK's "initialization complete" listener. */
package startup;

import config.ConfigSource;

public interface StartupListener {

    /**
     * Has an empty default here, while the SDK's listener must implement it.
     */
    default void onInitializationComplete(ConfigSource status) {
    }
}
