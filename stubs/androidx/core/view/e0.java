/* Stand-in for AndroidX's WindowInsetsControllerCompat impl below API 30 (shrunk name e0): works through the view. */
package androidx.core.view;

import android.view.View;

public class e0 {
    public final View a;

    public e0(View view) {
        a = view;
    }
}
