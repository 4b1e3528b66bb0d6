/*
 * Robolectric tests of the ad wiring: app start, banner switches from the remote config, and
 * interstitial lifetime on all five screens. Each test builds real activities and drains the main
 * looper, so the posted banner jobs run before the assertions.
 */
package melronia.portuguesefrenchtranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.rf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.favorites.AdLifecycleCallback;
import app.favorites.AdLoadCallback;
import q3.i_2;
import remoteconfig.RemoteConfig;
import w3.i2_2;

/** The ads around the screens and at app start. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Clearing this property after each test keeps one test's switches out of the next.
     */
    @After
    public void forgetRemoteConfig() {
        System.clearProperty(RemoteConfig.FILE_PROPERTY);
    }

    @Test
    public void appStartInitialisesTheAdsAndShowsAnAppOpenAdOnReturn() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Checks the state that i2_2 holds once the application has started, before any screen
        // exists.
        assertTrue(i2_2.b().d);
        assertTrue(i2_2.b().b.isEmpty());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Setting up the main screen makes it the application's currentActivity and leaves an
        // app-open ad held by appOpenManager.
        assertEquals(controller.get(), app.currentActivity);
        rf first = app.appOpenManager.ad;
        assertNotNull(first);

        // Leaving and returning runs the app-open path again: afterwards a different ad object
        // must be held and showing must be false.
        controller.pause().stop();
        controller.restart().start().resume();
        assertNotSame(first, app.appOpenManager.ad);
        assertNotNull(app.appOpenManager.ad);
        assertFalse(app.appOpenManager.showing);
    }

    private static i_2 banner(FrameLayout container) {
        // Idling the main looper runs the posted banner runnables first; a hidden container counts
        // as no banner and yields null.
        shadowOf(Looper.getMainLooper()).idle();
        return container.getVisibility() == View.VISIBLE ? (i_2) container.getChildAt(0) : null;
    }

    @Test
    public void bannersShowOnlyWhenSwitchedOnAndCollapseWhenAsked() throws Exception {
        // "COME" tests the case-insensitive match, and the bottom switch is off. The list screens
        // read their own app_list keys, so History and Favorites get only a bottom banner,
        // collapsing at the bottom.
        TestSupport.remoteConfig("app_topbanner_tag=come", "app_topbanner_tapdown_tag=COME", "app_bottombanner_tag=off",
                "app_list_topbanner_tag=off", "app_list_bottombanner_tag=come", "app_list_bottombanner_tapdown_tag=come");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        i_2 top = banner(main.topAdContainer);
        assertEquals("top", top.request.extras.getString("collapsible"));
        // A positive width shows that the adaptive size was worked out from a measured or screen
        // width.
        assertTrue(top.adSize.width > 0);
        assertNull(banner(main.bottomAdContainer));
        // Pause, resume and destroy of the activity must reach the banner, as its paused and
        // destroyed flags show.
        controller.pause();
        assertTrue(top.paused);
        controller.resume();
        assertFalse(top.paused);
        controller.pause().stop().destroy();
        assertTrue(top.destroyed);

        // The translate screen reads the main screen's keys, so it shows the same top-only
        // collapsible banner.
        TranslateActivity translate = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        assertEquals("top", banner(translate.topAdContainer).request.extras.getString("collapsible"));
        assertNull(banner(translate.bottomAdContainer));

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertNull(banner(history.topBannerContainer));
        assertEquals("bottom", banner(history.bottomBannerContainer).request.extras.getString("collapsible"));

        Favoritectivity favorites = Robolectric.buildActivity(Favoritectivity.class).setup().get();
        assertNull(banner(favorites.topAdContainer));
        assertEquals("bottom", banner(favorites.bottomAdContainer).request.extras.getString("collapsible"));
    }

    @Test
    public void interstitialsAreClearedOnceShownOrFailed() {
        Activity[] screens = {
                Robolectric.buildActivity(Favoritectivity.class).setup().get(),
                Robolectric.buildActivity(HistoryActivity.class).setup().get(),
                Robolectric.buildActivity(MainActivity.class).setup().get(),
                Robolectric.buildActivity(SplaashActivity.class).setup().get(),
                Robolectric.buildActivity(TranslateActivity.class).setup().get()};
        // The array index doubles as the AdLoadCallback action, so the screens must stay in this
        // order.
        for (int action = 0; action < screens.length; action++) {
            z3.a_2 ad = new z3.a_2();
            AdLoadCallback callback = new AdLoadCallback((g.s) screens[action], action);
            callback.onLoaded(ad);
            assertEquals(ad, interstitial(screens[action]));
            // Calling c on the ad must clear the screen's field, and a failed show reported
            // through AdLifecycleCallback must clear it too.
            ad.c(screens[action]);
            assertNull(interstitial(screens[action]));

            callback.onLoaded(ad);
            new AdLifecycleCallback(callback, action).onShowFailed();
            assertNull(interstitial(screens[action]));
        }
    }

    private static z3.a_2 interstitial(Activity screen) {
        try {
            // Reads the public interstitialAd field by reflection; a screen without that field
            // fails the test with an AssertionError.
            return (z3.a_2) screen.getClass().getField("interstitialAd").get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
