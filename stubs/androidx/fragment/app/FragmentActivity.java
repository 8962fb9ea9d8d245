/* Stand-in for AndroidX FragmentActivity: an Activity that owns a fragment manager. */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager fragments;

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }

    /** Registration only: the app never launches the returned launcher, so none is returned. */
    public final void registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult contract, androidx.activity.result.ActivityResultCallback callback) {
    }
}
