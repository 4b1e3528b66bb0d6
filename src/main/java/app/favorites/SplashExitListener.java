/*
 * Handles the system splash screen's exit by sliding its view upward, with an AnimatorCallback
 * built from the host, 2 and the view attached as the animator's listener.
 */
package app.favorites;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import animation.AnimatorCallback;
import melronia.portuguesefrenchtranslate.SplaashActivity;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {

    public final SplaashActivity activity;

    public SplashExitListener(SplaashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {

        SplaashActivity host = activity;

        // Translation runs from 0 to minus the view's current height, so a 2400 px view ends at
        // -2400. AnticipateInterpolator first dips slightly the other way, and the whole move
        // lasts 5000 ms.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(splashScreenView, View.TRANSLATION_Y,
                0f, -splashScreenView.getHeight());
        slideUp.setInterpolator(new AnticipateInterpolator());
        slideUp.setDuration(5000L);

        slideUp.addListener(new AnimatorCallback(host, 2, splashScreenView));

        slideUp.start();
    }

}
