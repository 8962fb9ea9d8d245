/* Stand-in for AppCompat's ActionBarDrawerToggle.Delegate (shrunk name d). */
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface d {
    boolean a();

    void b(androidx.appcompat.graphics.drawable.d upDrawable, int contentDescRes);

    Context f();

    Drawable k();

    void l(int contentDescRes);
}
