/*
 * Stand-in for the remote config service. fetch() reads key=value lines from the file named by the
 * system property "remoteconfig.file" (no file: no values), sync() makes them the active values,
 * and getString answers the active value of a key, or "".
 */
package remoteconfig;

import androidx.emoji2.text.w_2;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public final class RemoteConfig {

    public static final String FILE_PROPERTY = "remoteconfig.file";

    private static RemoteConfig instance;

    private w_2 settings;
    private Properties fetched = new Properties();
    private Properties active = new Properties();

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public void setInitializer(w_2 settings) {
        this.settings = settings;
    }

    /**
     * Reads the file synchronously on every call, with no fetch interval, unlike the remote config
     * service, whose fetch is asynchronous and throttled. A missing or unreadable file leaves no
     * fetched values, and an IOException is only printed.
     */
    public void fetch() {
        Properties values = new Properties();
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null) {
            try (Reader reader = new FileReader(path)) {
                values.load(reader);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        fetched = values;
    }

    public void sync() {
        active = fetched;
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
