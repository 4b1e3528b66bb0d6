/*
 * Leaves the splash screen for the main one when code is 14; any other code does nothing.
 */
package app.favorites;

import android.content.Intent;

import melronia.portuguesefrenchtranslate.MainActivity;
import melronia.portuguesefrenchtranslate.SplaashActivity;

/**
 * Runnable with a code: 14 opens the main screen from the splash, shows the splash interstitial
 * if one has loaded, and closes the splash.
 */
public final class SplashRunnable implements Runnable {

    public final Object owner;
    public final int code;

    public SplashRunnable(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void run() {
        if (code == 14) {
            SplaashActivity splash = (SplaashActivity) owner;
            // The main screen is started before the interstitial and before finish, and the
            // interstitial, if loaded, gets the splash as its activity.
            splash.startActivity(new Intent(splash, MainActivity.class));
            if (splash.interstitialAd != null) {
                splash.interstitialAd.c(splash);
            }
            splash.finish();
        }
    }
}
