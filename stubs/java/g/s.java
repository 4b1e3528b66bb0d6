/*
 * Stand-in for the AppCompat activity base: a plain framework Activity whose action bar is the
 * screen's Toolbar (the theme has none of its own).
 */
package g;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class s extends Activity {

    public final void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final SupportActionBar getSupportActionBar() {
        ActionBar bar = getActionBar();
        // Builds a new wrapper on each call, unlike AppCompat, which keeps one action bar per
        // activity.
        return bar == null ? null : new SupportActionBar(bar);
    }

    /** The framework action bar under AppCompat's method names. */
    public static final class SupportActionBar {

        private final ActionBar bar;

        SupportActionBar(ActionBar bar) {
            this.bar = bar;
        }

        public void setDisplayHomeAsUpEnabled(boolean enabled) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void showHomeButton() {
            bar.setDisplayShowHomeEnabled(true);
        }
    }
}
