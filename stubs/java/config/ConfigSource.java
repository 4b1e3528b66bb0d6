/* Stand-in for the ads SDK's initialization status: the state of each mediation adapter by name. */
package config;

import java.util.Map;

public final class ConfigSource {

    private final Map<String, ConfigValue> adapters;

    public ConfigSource(Map<String, ConfigValue> adapters) {
        this.adapters = adapters;
    }

    public Map<String, ConfigValue> getAll() {
        return adapters;
    }
}
