/* Stand-in for AppCompat's MenuBuilder (shrunk name o), on the framework's menu builder; k() is the root menu of a sub menu. */
package androidx.appcompat.view.menu;

import android.content.Context;

public class o extends com.android.internal.view.menu.MenuBuilder {
    private final o parent;

    public o(Context context) {
        this(context, null);
    }

    public o(Context context, o parent) {
        super(context);
        this.parent = parent;
    }

    public o k() {
        return parent == null ? this : parent.k();
    }
}
