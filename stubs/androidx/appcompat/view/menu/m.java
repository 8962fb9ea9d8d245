/* Stand-in for AppCompat's MenuBuilder.Callback (shrunk name m). */
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface m {
    boolean j(o menu, MenuItem item);

    void p(o menu);
}
