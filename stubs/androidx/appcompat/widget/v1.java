/* Stand-in for an AppCompat listener interface (shrunk name v1) the code never calls through. */
package androidx.appcompat.widget;

public interface v1 {
}
