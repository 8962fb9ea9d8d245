/* Stand-in for the AndroidX DefaultItemAnimator: rows change without animation here. */
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
