/* Stand-in for AppCompat's ActionMenuPresenter (shrunk name o): m() tells whether the overflow menu is showing. */
package androidx.appcompat.widget;

public class o {
    public boolean overflowShowing;

    public boolean m() {
        return overflowShowing;
    }
}
