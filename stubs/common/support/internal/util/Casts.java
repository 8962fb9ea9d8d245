/* Stand-in for a support library cast helper: checkCast hands the value on as the type the caller expects. */
package common.support.internal.util;

public final class Casts {
    private Casts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T checkCast(Object value) {
        return (T) value;
    }
}
