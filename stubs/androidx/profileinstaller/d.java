/* Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback (shrunk name d): c() on a diagnostic, d(code, data) on a result. */
package androidx.profileinstaller;

public interface d {
    void c();

    void d(int resultCode, Object data);
}
