/* Stand-in for the ads SDK's initialization task for a background executor. */
package w3;

import android.content.Context;

import startup.StartupListener;

public final class g2_2 implements Runnable {

    private final i2_2 manager;
    private final Context context;

    public g2_2(i2_2 manager, Context context, StartupListener listener, int executor) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
