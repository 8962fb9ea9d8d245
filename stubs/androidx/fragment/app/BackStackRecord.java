/* Stand-in for AndroidX BackStackRecord: a fragment transaction on one manager. */
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Object[]{containerViewId, fragment, tag});
        return this;
    }

    /** Commits the transaction and runs the operations at once. */
    public int commitInternal(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // Runs now; AndroidX queues the transaction and executes it later on the main thread.
        for (Object[] op : ops) {
            manager.add((Fragment) op[1], (Integer) op[0], (String) op[2], true);
        }
        return -1;
    }
}
