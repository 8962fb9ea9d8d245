/* Stand-in for the AndroidX ActionBar: wraps the framework action bar of the activity. */
package androidx.appcompat.app;

public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void o(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setDisplayShowHomeEnabled(true), the flag folded into the call */
    public void r() {
        bar.setDisplayShowHomeEnabled(true);
    }
}
