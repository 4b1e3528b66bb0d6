/*
 * Stand-in for the ads SDK's banner view. A load is recorded on the view, which then shows as a
 * plain grey strip of the banner's size; nothing is fetched.
 */
package q3;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import ads.BannerSize;
import ads.LoadRequest;

public class i_2 extends View {

    public String adUnitId;
    public BannerSize adSize;
    public LoadRequest request;
    public boolean paused;
    public boolean destroyed;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    /** Loads the banner. */
    public void b(LoadRequest request) {
        this.request = request;
        setBackgroundColor(Color.LTGRAY);
        requestLayout();
    }

    /** Destroys the banner. */
    public void a() {
        destroyed = true;
    }

    /** Pauses the banner. */
    public void c() {
        paused = true;
    }

    /** Resumes the banner. */
    public void d() {
        paused = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int height = request == null || adSize == null ? 0 : (int) (adSize.height * density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
