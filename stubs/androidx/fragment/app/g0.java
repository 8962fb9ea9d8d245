/* Stand-in for AndroidX FragmentActivity (shrunk name g0): an Activity that owns a fragment manager. */
package androidx.fragment.app;

import android.app.Activity;

public class g0 extends Activity {
    private x0 fragments;

    public x0 getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new x0(this);
        }
        return fragments;
    }

    /** Registration only: the app never launches the returned launcher, so none is returned. */
    public final void registerForActivityResult(androidx.activity.result.contract.d contract, androidx.activity.result.b callback) {
    }
}
