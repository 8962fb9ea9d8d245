/* Stand-in for the AndroidX LinearLayoutManager: lays the rows out in one row or one column. */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored here; AndroidX lays the rows out from the end when it is true.
        this.orientation = orientation;
    }
}
