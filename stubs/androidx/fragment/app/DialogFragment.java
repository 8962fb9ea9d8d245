/* Stand-in for AndroidX DialogFragment: a fragment shown in its own dialog. */
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    public void show(FragmentManager manager, String tag) {
        // Shows at once; AndroidX commits an add transaction, and the dialog appears when that
        // transaction executes.
        manager.add(this, 0, tag, false);
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        if (dialog != null && !fromOnDismiss) {
            dialog.dismiss();
        }
        if (manager != null) {
            manager.remove(this);
        }
    }

    @Override
    void createView(ViewGroup container) {
        dialog = onCreateDialog(null);
        view = onCreateView(host.getLayoutInflater(), null, null);
        if (view != null) {
            dialog.setContentView(view);
            onViewCreated(view, null);
        }
        dialog.setOnDismissListener(d -> dismissInternal(true, true, false));
        dialog.show();
    }
}
