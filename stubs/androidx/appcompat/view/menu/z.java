/* Stand-in for AppCompat's MenuPresenter.Callback (shrunk name z). */
package androidx.appcompat.view.menu;

public interface z {
    void b(o menu, boolean allMenusAreClosing);

    boolean l(o subMenu);
}
