/* Stand-in for ViewPager2's accessibility provider (shrunk name l): f is its pager. */
package androidx.viewpager2.widget;

public class l {
    public final r f;

    public l(r pager) {
        f = pager;
    }
}
