/* Stand-in for the Runnable that Volley's response delivery runs after a response (shrunk name). */
package androidx.appcompat.widget;

public interface k extends Runnable {
}
