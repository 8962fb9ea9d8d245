/* Stand-in for AndroidX ProfileInstaller (shrunk name e): b_2 is the callback that logs each install result. */
package androidx.profileinstaller;

import android.util.Log;

public final class e {
    public static final d b_2 = new d() {
        @Override
        public void c() {
        }

        @Override
        public void d(int resultCode, Object data) {
            Log.d("ProfileInstaller", "result " + resultCode + (data != null ? " " + data : ""));
        }
    };

    private e() {
    }
}
