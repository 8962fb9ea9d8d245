/* Stand-in for AndroidX ProfileInstaller's receiver: a broadcast receiver whose result code carries the install result. */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Empty here; AndroidX acts on the intent's action and reports through the result code.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
