/*
 * Shows a splash screen that starts an interstitial load with AdLoadCallback code 3. It then
 * defers to SplashExitListener or to a SplashRunnable posted after a fixed delay, depending on the
 * API level.
 */
package melronia.portuguesefrenchtranslate;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import app.favorites.SplashRunnable;

import g.s;

import app.favorites.AdLoadCallback;
import app.favorites.SplashExitListener;
import ads.LoadRequest;
import requests.RequestBuilder;

import z3.a_2;

public class SplaashActivity extends s {

    public a_2 interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoadRequest adRequest = new LoadRequest(new RequestBuilder(24));
        a_2.a(this, getResources().getString(R.string.ads_interid), adRequest, new AdLoadCallback(this, 3));

        // VERSION_CODES.S is API 31, so only API 32 and later use the exit listener; API 31 and
        // below set the layout and post SplashRunnable after 5000 ms, that is 5 seconds, on the
        // calling thread's Handler.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener(SplaashActivity.this));
        } else {
            setContentView(R.layout.activity_splash);
            new Handler().postDelayed(new SplashRunnable(this, 14), 5000L);
        }
    }
}
