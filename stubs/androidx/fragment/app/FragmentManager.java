/*
 * Stand-in for AndroidX FragmentManager: keeps the host's fragments and runs their
 * view lifecycle when a transaction adds or replaces them.
 */
package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity host;
    final ArrayList<Fragment> added = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Adds the fragment to the container (0 = no container, as for dialog fragments), first removing what the container held if replace. */
    void add(Fragment fragment, int containerId, String tag, boolean replace) {
        ViewGroup container = null;
        if (containerId != 0) {
            container = host.findViewById(containerId);
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + fragment);
            }
        }
        if (replace) {
            for (Fragment old : new ArrayList<>(added)) {
                if (old.containerId == containerId) {
                    remove(old);
                }
            }
        }
        fragment.host = host;
        fragment.manager = this;
        fragment.containerId = containerId;
        fragment.tag = tag;
        added.add(fragment);
        // Runs at once, with only onCreate and the view steps; AndroidX executes transactions
        // later and also calls onAttach, onStart and onResume.
        fragment.onCreate(null);
        fragment.createView(container);
    }

    void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        View view = fragment.view;
        if (view != null && view.getParent() instanceof ViewGroup && fragment.containerId != 0) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.onDestroyView();
        fragment.view = null;
        fragment.manager = null;
    }

    /** Tells the added fragments that the options menu is about to be shown. */
    public boolean dispatchPrepareOptionsMenu(Menu menu) {
        boolean show = false;
        // Every added fragment is asked; AndroidX asks only those that called
        // setHasOptionsMenu(true) and whose menu is visible.
        for (Fragment fragment : new ArrayList<>(added)) {
            show |= fragment.onPrepareOptionsMenu(menu);
        }
        return show;
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
