/* Stand-in for AndroidX ViewDragHelper (shrunk name e): settles a view to a top offset; g() moves one step and tells whether still settling. */
package androidx.customview.widget;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

public class e {
    private final OverScroller scroller;
    private View captured;

    public e(Context context) {
        scroller = new OverScroller(context);
    }

    public void settle(View view, int top) {
        captured = view;
        scroller.startScroll(0, view.getTop(), 0, top - view.getTop());
    }

    public boolean g() {
        if (captured == null) {
            return false;
        }
        boolean more = scroller.computeScrollOffset();
        captured.offsetTopAndBottom(scroller.getCurrY() - captured.getTop());
        if (!more) {
            captured = null;
        }
        return more;
    }
}
