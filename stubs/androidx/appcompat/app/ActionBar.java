/* Stand-in for the AndroidX ActionBar: wraps the framework action bar of the activity. */
package androidx.appcompat.app;

/**
 * Abstract in AndroidX; here it is a concrete wrapper that forwards to the framework bar.
 */
public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }
}
