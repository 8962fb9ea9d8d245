/* Stand-in for AndroidX's node provider for API 26+ (shrunk name l): also answers focus lookups. */
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class l extends k {
    public l(com.google.mlkit.common.sdkinternal.d compat) {
        super(compat);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        j info = compat.c(focus);
        return info == null ? null : info.a;
    }
}
