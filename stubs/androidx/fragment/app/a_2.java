/* Stand-in for AndroidX BackStackRecord (shrunk name a_2): a fragment transaction on one manager. */
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
    private final x0 manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();
    private boolean committed;

    public a_2(x0 manager) {
        this.manager = manager;
    }

    /** replace(containerViewId, fragment, tag) */
    public a_2 e(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Object[]{containerViewId, fragment, tag});
        return this;
    }

    /** commit; runs the operations at once. */
    public int h(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Object[] op : ops) {
            manager.add((Fragment) op[1], (Integer) op[0], (String) op[2], true);
        }
        return -1;
    }
}
