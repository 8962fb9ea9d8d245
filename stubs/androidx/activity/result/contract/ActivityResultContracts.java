/* Stand-in for AndroidX ActivityResultContracts: StartActivityForResult takes an Intent in and gives an ActivityResult out. */
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    /**
     * Empty here; AndroidX's contract builds the intent and parses the result.
     */
    public static class StartActivityForResult {
    }
}
