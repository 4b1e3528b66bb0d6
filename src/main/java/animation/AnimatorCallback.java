/*
 * Runs one step when an animation ends, chosen by code. Only code 2 acts: it removes the splash
 * view and hands host to a SplashRunnable with code 14, which opens the main screen. Other codes
 * do nothing.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.window.SplashScreenView;

import app.favorites.SplashRunnable;

/**
 * Acts when an animation ends; code 2 ends the splash slide: it removes the splash view and opens
 * the main screen.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {

    public final Object host;
    public final int code;
    public final Object view;

    public AnimatorCallback(Object host, int code, Object view) {
        this.host = host;
        this.code = code;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (code == 2) {
            ((SplashScreenView) view).remove();
            new SplashRunnable(host, 14).run();
        }
    }
}
