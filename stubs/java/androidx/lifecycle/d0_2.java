/*
 * Stand-in for the lifecycle library's process lifecycle owner. h.a(observer) follows the
 * activity starts and stops of the observer's application and sends ON_START when the app comes
 * to the foreground, through the observer's generated <Observer>_LifecycleAdapter.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

public final class d0_2 {

    public static final d0_2 k = new d0_2();

    public final Registry h = new Registry();

    public static final class Registry {

        /** Adds an observer, which must be the application's context. */
        public void a(p_2 observer) {
            Object adapter;
            Method callMethods;
            try {
                Class<?> type = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
                adapter = type.getConstructor(observer.getClass()).newInstance(observer);
                callMethods = type.getMethod("callMethods", j_2.class, boolean.class, x.class);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No lifecycle adapter for " + observer, e);
            }
            // The observer must be a Context here, while the library's registry accepts any
            // observer.
            Application application = (Application) ((Context) observer).getApplicationContext();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                private int started;

                @Override
                public void onActivityStarted(Activity activity) {
                    // The count starts at zero when the observer is added, so an app already in
                    // the foreground gives ON_START only at the next activity start. The library's
                    // registry brings a new observer up to the current state at once.
                    if (started++ == 0) {
                        try {
                            callMethods.invoke(adapter, j_2.ON_START, false, new x());
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    started--;
                }

                @Override public void onActivityCreated(Activity activity, Bundle state) { }
                @Override public void onActivityResumed(Activity activity) { }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                @Override public void onActivityDestroyed(Activity activity) { }
            });
        }
    }
}
