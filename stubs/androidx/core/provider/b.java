/* Stand-in for a merged AndroidX Comparator (shrunk name b); kind 2 orders longs from largest to smallest. */
package androidx.core.provider;

import java.util.Comparator;

public final class b implements Comparator<Object> {
    private final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object x, Object y) {
        if (kind == 2) {
            return Long.compare((Long) y, (Long) x);
        }
        throw new IllegalStateException("kind " + kind);
    }
}
