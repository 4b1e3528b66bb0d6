/* Stand-in for the ads SDK's adaptive banner size: the given width in dp, a height from 50 to 90 dp. */
package ads;

import android.content.Context;

/**
 * The context is ignored and the height follows from the width alone, whereas the SDK also reads
 * the screen.
 */
public final class BannerSize {

    public final int width;
    public final int height;

    private BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerSize getAdaptiveSize(Context context, int width) {
        return new BannerSize(width, Math.max(50, Math.min(90, width / 8)));
    }
}
