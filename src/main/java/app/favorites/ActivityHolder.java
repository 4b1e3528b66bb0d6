/*
 * Implements StartupListener but only stores the MainActivity given to its constructor; it
 * declares no callback of its own.
 */
package app.favorites;

import startup.StartupListener;
import melronia.portuguesefrenchtranslate.MainActivity;

public final class ActivityHolder implements StartupListener {

    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

}
