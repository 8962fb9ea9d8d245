/* Stand-in for AndroidX's AccessibilityViewCommand (shrunk name t). */
package androidx.core.view.accessibility;

import android.view.View;

public interface t {
    boolean d(View view);
}
