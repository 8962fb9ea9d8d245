/* Stand-in for emoji2's FontProviderHelper merged under a Firebase name (shrunk e): l(pm, pkg) the package's signatures. */
package com.google.firebase.heartbeatinfo;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class e {
    @SuppressWarnings("deprecation")
    public Signature[] l(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
