/* Stand-in for AppCompat's ToolbarActionBar (shrunk name x0): b_2 is the window callback that gets menu item selections. */
package androidx.appcompat.app;

import android.view.Window;

public class x0 {
    public final Window.Callback b_2;

    public x0(Window.Callback windowCallback) {
        b_2 = windowCallback;
    }
}
