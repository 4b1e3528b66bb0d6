/*
 * Forwards lifecycle events to MyApplication and calls onMoveToForeground only for ON_START. When
 * a logger is given, the call happens at most once per logger map.
 */
package melronia.portuguesefrenchtranslate;

import androidx.lifecycle.j_2;
import androidx.lifecycle.x;

import java.util.Map;

/**
 * Dispatches lifecycle events to the observer method of MyApplication
 */
public class MyApplication_LifecycleAdapter {

    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.mReceiver = receiver;
    }

    // call receiver methods
    public final void callMethods(j_2 event, boolean onAny, x logger) {
        boolean hasLogger = logger != null;
        // onAny calls return at once, so only a direct ON_START reaches the receiver.
        if (onAny) {
            return;
        }
        if (event == j_2.ON_START) {
            if (hasLogger) {
                Map calledMethods = logger.a;
                Integer mask = (Integer) calledMethods.get("onMoveToForeground");
                // Example: on the first call the map has no entry, so previousMask is 0, bit 1 is
                // stored and the method runs; a repeat call with the same logger finds 1 and
                // returns.
                int previousMask = mask != null ? mask : 0;
                boolean wasCalled = (previousMask & 1) != 0;
                calledMethods.put("onMoveToForeground", previousMask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
