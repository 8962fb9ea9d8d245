/* Stand-in for the menu provider an AndroidX FragmentManager registers (shrunk name q0): passes menu calls to its manager a. */
package androidx.fragment.app;

public class q0 implements androidx.core.view.s {
    public final FragmentManager a;

    public q0(FragmentManager manager) {
        a = manager;
    }
}
