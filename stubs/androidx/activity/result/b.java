/* Stand-in for AndroidX ActivityResultCallback (shrunk name b). */
package androidx.activity.result;

public interface b {
    void a(Object result);
}
