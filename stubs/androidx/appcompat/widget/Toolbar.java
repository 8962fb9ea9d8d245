/*
 * Stand-in for the AndroidX Toolbar on the framework Toolbar. G is its menu host (the menu providers
 * in b), I the menu item callback, O the menu builder callback, a the menu view.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.fragment.app.q0;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AndroidX's Toolbar extends ViewGroup; here it subclasses the framework Toolbar, so the
 * framework's setActionBar accepts it.
 */
public class Toolbar extends android.widget.Toolbar {
    public final MenuHost G = new MenuHost();
    public v3 I;
    public androidx.appcompat.view.menu.m O;
    public ActionMenuView a;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The menu providers; a fragment manager's provider (q0) hands a selected item to its fragments. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();

        /** Whether a provider handled the item. */
        public boolean a(MenuItem item) {
            for (Object provider : b) {
                if (provider instanceof q0 && ((q0) provider).a.dispatchOptionsItemSelected(item)) {
                    return true;
                }
            }
            return false;
        }
    }
}
