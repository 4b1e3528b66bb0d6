/*
 * When startup completes, walks every entry of the map returned by the ConfigSource's getAll and
 * fetches each value by its key.
 */
package app.favorites;

import java.util.Map;

import config.ConfigSource;
import config.ConfigValue;
import startup.StartupListener;

public final class ConfigMapIterator implements StartupListener {

    @Override
    public void onInitializationComplete(ConfigSource status) {
        forEachEntry(status);
    }

    public static void forEachEntry(ConfigSource configData) {
        Map<String, ConfigValue> all = configData.getAll();
        for (String key : all.keySet()) {

            ConfigValue value = all.get(key);
        }
    }
}
