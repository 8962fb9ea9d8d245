/* Stand-in for AndroidX's WindowInsetsControllerCompat impl for API 30+ (shrunk name h0): c the view, d the platform controller. */
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

public class h0 {
    public View c;
    public WindowInsetsController d;

    public h0(View view) {
        c = view;
        d = view != null ? view.getWindowInsetsController() : null;
    }
}
