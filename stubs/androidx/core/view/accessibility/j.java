/* Stand-in for AndroidX's AccessibilityNodeInfoCompat (shrunk name j): wraps the platform node a. */
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class j {
    public final AccessibilityNodeInfo a;

    public j(AccessibilityNodeInfo info) {
        a = info;
    }
}
