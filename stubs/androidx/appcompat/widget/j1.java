/* Stand-in for an AppCompat listener interface (shrunk name j1) the code never calls through. */
package androidx.appcompat.widget;

public interface j1 {
}
