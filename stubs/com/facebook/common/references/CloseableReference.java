/* Stand-in for Fresco's CloseableReference: shared, counted references to a value, released when the last one closes. */
package com.facebook.common.references;

public final class CloseableReference<T> {
    private static final class Shared {
        final Object value;
        final d releaser;
        int count = 1;

        Shared(Object value, d releaser) {
            this.value = value;
            this.releaser = releaser;
        }
    }

    private final Shared shared;
    private boolean closed;

    private CloseableReference(Shared shared) {
        this.shared = shared;
    }

    /**
     * A null value still gets a reference here, whereas Fresco's of returns null for a null value.
     */
    public static <T> CloseableReference<T> of(T value, d releaser) {
        return new CloseableReference<>(new Shared(value, releaser));
    }

    /** cloneOrNull */
    public static <T> CloseableReference<T> b(CloseableReference<T> ref) {
        if (ref == null) {
            return null;
        }
        synchronized (ref.shared) {
            if (ref.closed || ref.shared.count == 0) {
                return null;
            }
            ref.shared.count++;
            return new CloseableReference<>(ref.shared);
        }
    }

    /** get */
    @SuppressWarnings("unchecked")
    public synchronized T h() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        return (T) shared.value;
    }

    /** closeSafely */
    public static void f(CloseableReference<?> ref) {
        if (ref == null || ref.closed) {
            return;
        }
        ref.closed = true;
        boolean release;
        synchronized (ref.shared) {
            release = --ref.shared.count == 0;
        }
        if (release && ref.shared.releaser != null) {
            ref.shared.releaser.b(ref.shared.value);
        }
    }
}
