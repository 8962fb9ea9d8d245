/* Stand-in for AppCompat's PanelFeatureState (shrunk name m0): a the feature id, h its menu, o whether open. */
package androidx.appcompat.app;

public class m0 {
    public final int a;
    public androidx.appcompat.view.menu.o h;
    public boolean o;

    public m0(int featureId) {
        a = featureId;
    }
}
