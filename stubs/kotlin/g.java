/* Stand-in for Kotlin's NotImplementedError (shrunk name g). */
package kotlin;

public class g extends Error {
    public g(String message, int unused) {
        super(message);
    }
}
