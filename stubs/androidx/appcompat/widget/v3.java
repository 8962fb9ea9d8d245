/* Stand-in for AppCompat's Toolbar.OnMenuItemClickListener (shrunk name v3); the code reaches its holder directly. */
package androidx.appcompat.widget;

public interface v3 {
}
