/* Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener (shrunk name r); the code reaches its holder directly. */
package androidx.appcompat.widget;

public interface r {
}
