/*
 * Initializes the mobile ads SDK at startup and shows an app-open ad when the app returns to the
 * foreground. The class registers itself for activity lifecycle callbacks so that
 * onActivityStarted can record the current activity. onMoveToForeground later passes that activity
 * to AppOpenAdManager for loading or showing. ON_START events reach onMoveToForeground through
 * MyApplication_LifecycleAdapter.
 */
package melronia.portuguesefrenchtranslate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.z;

import app.favorites.AppOpenCompletionListener;

import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.hj;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.rf;

import app.favorites.AppOpenAdManager;
import app.favorites.AppOpenContentCallback;
import app.favorites.ConfigMapIterator;

import q4.b_2;

import w3.g2_2;
import w3.h2_2;
import w3.i2_2;
import w3.q_2;
import w3.u2_2;

import y3.b0_2;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, p_2 {
    /**
     * Created at the end of onCreate; Android runs Application.onCreate before any activity
     * starts, so the activity callbacks see it set.
     */
    public AppOpenAdManager appOpenManager;
    /**
     * Updated only while no app-open ad is showing, and read by onMoveToForeground.
     */
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registering before the ads setup and before any activity exists lets every activity
        // start be observed.
        registerActivityLifecycleCallbacks(this);
        ConfigMapIterator initListener = new ConfigMapIterator();
        i2_2 adsManager = i2_2.b();
        // Mobile Ads SDK initialization
        initialization:
        {
            // Under lock a there are three cases. If c is set, the listener is added to b and
            // setup is skipped. If d is set, ConfigMapIterator.forEachEntry runs on adsManager.a()
            // and setup is skipped. Otherwise c is set before the lock is released, so a later
            // caller only adds its listener.
            synchronized (adsManager.a) {
                if (adsManager.c) {
                    adsManager.b.add(initListener);
                    break initialization;
                }
                if (adsManager.d) {
                    ConfigMapIterator.forEachEntry(adsManager.a());
                    break initialization;
                }
                adsManager.c = true;
                adsManager.b.add(initListener);
            }
            // Setup runs under the separate lock e, and a RemoteException from these calls is
            // logged while execution continues to the thread choice below.
            synchronized (adsManager.e) {
                try {
                    adsManager.e(this);
                    adsManager.f.X2(new h2_2(adsManager));
                    adsManager.f.B3(new cq());
                    q3.p_2 requestConfiguration = adsManager.g;
                    // The request configuration is sent only when its a or b field differs from
                    // -1.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            adsManager.f.n2(new u2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            b0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    b0_2.k("MobileAdsSettingManager initialization failed", e);
                }
                hj.b(this);
                // Both branches also require the hj.r8 flag; the first true branch runs on
                // executor nw.a, the second on nw.b, and otherwise adsManager.d is called directly
                // on this thread during onCreate.
                if ((Boolean) gk.a.n() && (Boolean) q_2.d.c.a(hj.r8)) {
                    b0_2.e("Initializing on bg thread");
                    nw.a.execute(new g2_2(adsManager, this, initListener, 0));
                } else if ((Boolean) gk.b.n() && (Boolean) q_2.d.c.a(hj.r8)) {
                    nw.b.execute(new g2_2(adsManager, this, initListener, 1));
                } else {
                    b0_2.e("Initializing on calling thread");
                    adsManager.d(this);
                }
            }
        }
        d0_2.k.h.a(this);
        appOpenManager = new AppOpenAdManager();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an app-open ad is showing, newly started activities are not recorded, so
        // currentActivity keeps the activity that was current when the ad began.
        if (!appOpenManager.showing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @z(j_2.ON_START)
    public void onMoveToForeground() {

        try {
            AppOpenAdManager appOpenManager = this.appOpenManager;
            Activity activity = currentActivity;

            AppOpenCompletionListener completionListener = new AppOpenCompletionListener(appOpenManager, 8);
            // An ad already on screen ends the call, so overlapping ON_START events cannot show a
            // second ad.
            if (appOpenManager.showing) {
                return;
            }
            // With no ad ready, a load is requested for the current activity and nothing is shown
            // this time.
            if (!appOpenManager.isAdAvailable()) {
                appOpenManager.loadAd(activity);
                return;
            }
            rf ad = appOpenManager.ad;
            ad.b.c = new AppOpenContentCallback(appOpenManager, completionListener, activity);
            // The flag is set before the remote show call so overlapping calls return early, and
            // it is reset on RemoteException so a later foreground can try again.
            appOpenManager.showing=true;
            try {
                ad.a.S2(new b_2(activity), ad.b);
            } catch (RemoteException e) {
                b0_2.l("#007 Could not call remote method.", e);
                appOpenManager.showing = false;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
