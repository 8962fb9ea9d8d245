package kotlin.reflect;

/**
 * Shows why a request failed, as a Toast on the given screen (util.RequestFailureMessage). Robolectric,
 * the host the app runs on here, loads kotlin.* outside its Android sandbox, so this class names no
 * Android type and reaches the message through the screen's own class loader.
 */
public final class g0 {
    private g0() {
    }

    public static void s(Object context, Object error) {
        try {
            Class.forName("com.lanrano.aiimsgeneric.util.RequestFailureMessage", true, context.getClass().getClassLoader())
                    .getMethod("show", Object.class, Object.class).invoke(null, context, error);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
