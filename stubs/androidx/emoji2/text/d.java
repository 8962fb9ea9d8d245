/* Stand-in for emoji2's FontProviderHelper for API 28+ (shrunk name d): reads the signing certificates. */
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class d extends c {
    @Override
    public Signature[] l(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
