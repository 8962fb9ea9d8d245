/*
 * Stand-in for AndroidX AppCompatActivity on the framework Activity: the support action bar wraps
 * the framework one, either the window's or a Toolbar set with setSupportActionBar.
 */
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    /** A layout that holds its own Toolbar gets a window without the decor action bar, so the Toolbar can serve as the action bar. */
    @Override
    public void setContentView(int layoutResID) {
        View content = getLayoutInflater().inflate(layoutResID, new FrameLayout(this), false);
        if (holdsToolbar(content)) {
            // AppCompat never requests this because of the layout; there the theme must lack an
            // action bar, or setSupportActionBar throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(content, content.getLayoutParams());
    }

    private static boolean holdsToolbar(View view) {
        if (view instanceof Toolbar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holdsToolbar(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        // Wraps the framework bar here; AppCompat returns its own action bar, built from the
        // Toolbar when one was set.
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.bar != bar) {
            supportActionBar = new ActionBar(bar);
        }
        return supportActionBar;
    }

    /** The framework calls this for the home item when home-as-up is shown. */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }
}
