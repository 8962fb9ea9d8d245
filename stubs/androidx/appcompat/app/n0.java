/*
 * Stand-in for AppCompat's AppCompatDelegateImpl (shrunk name n0): L its panels, l the window, F
 * whether it has an action bar, Q whether destroyed; t closes a panel, r tells the window it closed.
 */
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

public class n0 {
    public m0[] L;
    public Window l;
    public boolean F;
    public boolean Q;

    public n0(Window window) {
        l = window;
    }

    public void r(int featureId, m0 panel, Menu menu) {
        if (panel != null && menu == null) {
            menu = panel.h;
        }
        Window.Callback callback = l.getCallback();
        if (callback != null && !Q) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void t(m0 panel, boolean doCallback) {
        if (doCallback && panel.o) {
            r(panel.a, panel, null);
        }
        panel.o = false;
    }
}
