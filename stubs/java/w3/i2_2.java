/*
 * Stand-in for the ads SDK's initialization manager. Setup runs once: d(Context) marks it done
 * and tells each queued StartupListener, with a status of no adapters.
 */
package w3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.cq;

import java.util.ArrayList;
import java.util.HashMap;

import config.ConfigSource;
import q3.p_2;
import startup.StartupListener;

public final class i2_2 {

    private static i2_2 instance;

    /** Lock of the listener list and the flags. */
    public final Object a = new Object();
    /** Queued listeners. */
    public final ArrayList<StartupListener> b = new ArrayList<>();
    /** Setup is running. */
    public boolean c;
    /** Setup is done. */
    public boolean d;
    /** Lock of the setup. */
    public final Object e = new Object();
    /** The settings service. */
    public SettingsService f;
    /** The request configuration. */
    public final p_2 g = new p_2();

    public static synchronized i2_2 b() {
        if (instance == null) {
            instance = new i2_2();
        }
        return instance;
    }

    /** The initialization status. */
    public ConfigSource a() {
        // Always an empty map with no adapter states, where the SDK lists each mediation adapter's
        // state.
        return new ConfigSource(new HashMap<>());
    }

    /** Connects the settings service. */
    public void e(Context context) throws RemoteException {
        if (f == null) {
            f = new SettingsService();
        }
    }

    /** Finishes setup and tells the queued listeners. */
    public void d(Context context) {
        ArrayList<StartupListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (StartupListener listener : listeners) {
            listener.onInitializationComplete(a());
        }
    }

    /** Initializes the SDK: queues the listener while setup runs, tells it at once when done. */
    public void initialize(Context context, StartupListener listener) {
        synchronized (a) {
            if (c) {
                b.add(listener);
                return;
            }
            if (d) {
                listener.onInitializationComplete(a());
                return;
            }
            c = true;
            b.add(listener);
        }
        // Setup finishes on the calling thread before initialize returns, so the listener runs
        // inside this call. The SDK finishes later and calls back asynchronously.
        d(context);
    }

    /** The settings service that setup configures. */
    public static final class SettingsService {

        public h2_2 initCallback;
        public cq adapterCreator;
        public u2_2 requestConfiguration;

        public void X2(h2_2 callback) throws RemoteException {
            initCallback = callback;
        }

        public void B3(cq creator) throws RemoteException {
            adapterCreator = creator;
        }

        public void n2(u2_2 configuration) throws RemoteException {
            requestConfiguration = configuration;
        }
    }
}
