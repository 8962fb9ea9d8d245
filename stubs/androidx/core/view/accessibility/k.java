/* Stand-in for AndroidX's platform node provider (shrunk name k): answers the platform through the compat provider. */
package androidx.core.view.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class k extends AccessibilityNodeProvider {
    final com.google.mlkit.common.sdkinternal.d compat;

    public k(com.google.mlkit.common.sdkinternal.d compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        j info = compat.a(virtualViewId);
        return info == null ? null : info.a;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.i(virtualViewId, action, arguments);
    }
}
