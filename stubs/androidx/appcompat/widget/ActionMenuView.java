/* Stand-in for AppCompat's ActionMenuView: A the item click listener, v the menu builder callback, t the presenter. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public r A;
    public androidx.appcompat.view.menu.m v;
    public o t;

    public ActionMenuView(Context context) {
        super(context);
    }
}
