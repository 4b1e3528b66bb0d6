/*
 * Drives the app from its launcher intent to the main screen, checking that the splash hands over
 * to MainActivity after its delay and then finishes. The first test follows the newer splash path,
 * where the splash exit listener has to be called by hand before the main looper is idled. The
 * second test forces SDK_INT to the S level, so the splash uses its own layout and timer instead.
 * Both tests read the started intent from the splash's shadow, then check state the activities
 * expose as fields.
 */
package melronia.portuguesefrenchtranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.window.SplashScreenView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.favorites.SplashExitListener;
import translation.TranslationServer;

/**
 * Starts the program as a user does: the launcher activity of the manifest, the splash, then the
 * main screen, whose texts it prints.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void launcherPassesTheSplashToTheMainScreen() throws Exception {
        // The main screen built at the end of this test is the one that translates, so the
        // translation server is brought up first, as MainScreenTest also does.
        TranslationServer.ensureRunning();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the manifest's launch intent rather than named here. If
        // the manifest stops pointing at SplaashActivity, the cast on the next line throws.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        SplaashActivity splash = (SplaashActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // An interstitial must already be loaded once setup has run, because the hand-over below
        // is expected to leave this field null.
        assertNotNull(splash.interstitialAd);

        // The system's hand-over of the splash view, which Robolectric does not make.
        new SplashExitListener(splash).onSplashScreenExit(new SplashScreenView.Builder(splash).build());
        // 5100 ms is just past the five-second delay that follows the exit callback; idling for
        // less would leave no started activity, and next would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A null field here shows the splash released its interstitial during the hand-over, not
        // only that it started the next screen.
        assertNull(splash.interstitialAd);

        // The main screen is built from the very intent the splash started, so any extras the
        // splash put on it reach MainActivity as they would in a real launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder screen = new StringBuilder();
        describe(main.getWindow().getDecorView(), screen);
        System.out.println("Main screen shows:" + screen);
        // With a fresh application and no saved language preferences, the pair shown is Portuguese
        // to French.
        assertEquals("Portuguese", main.firstLanguageText.getText().toString());
        assertEquals("French", main.secondLanguageText.getText().toString());
    }

    @Test
    public void beforeAndroid12LTheSplashLayoutOpensTheMainScreenAfterFiveSeconds() {
        // SDK_INT is a static field shared by every test in the JVM. The old value is therefore
        // saved and restored in finally; otherwise later tests would run at the forced level.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S);
        try {
            SplaashActivity splash = Robolectric.buildActivity(SplaashActivity.class).setup().get();
            // The first child of the content frame is the layout the splash inflated, and its
            // first child is expected to be the TextView holding the app name.
            ViewGroup splashLayout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(splash.getString(R.string.app_name), ((TextView) splashLayout.getChildAt(0)).getText().toString());
            // The 4900 ms and 200 ms idles straddle the five-second delay: nothing has started at
            // 4.9 s, and the MainActivity intent is there by 5.1 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Walks the view tree depth first and appends each visible TextView with non-empty text as its
     * class name and text on its own indented line. An invisible or gone view is skipped together
     * with its whole subtree. Buttons are TextViews too, so their labels also appear.
     */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
