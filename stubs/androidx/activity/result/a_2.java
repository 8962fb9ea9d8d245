/* Stand-in for AndroidX ActivityResult (shrunk name a_2): a result code (a) and its data (b). */
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        a = resultCode;
        b = data;
    }
}
