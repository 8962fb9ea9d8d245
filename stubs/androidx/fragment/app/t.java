/* Stand-in for AndroidX DialogFragment (shrunk name t): a fragment shown in its own dialog. */
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

public class t extends Fragment {
    Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    public void show(x0 manager, String tag) {
        manager.add(this, 0, tag, false);
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss, immediate) */
    public void s(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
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
        dialog.setOnDismissListener(d -> s(true, true, false));
        dialog.show();
    }
}
