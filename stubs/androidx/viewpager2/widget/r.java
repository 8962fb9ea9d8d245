/* Stand-in for AndroidX ViewPager2 (shrunk name r): r is whether user input is enabled; b(item, smooth) moves to an item. */
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class r extends FrameLayout {
    public boolean r = true;
    private int currentItem;

    public r(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void b(int item, boolean smoothScroll) {
        currentItem = Math.max(item, 0);
    }
}
