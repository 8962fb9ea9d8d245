/* Stand-in for AndroidX's FontRequest (shrunk name d): provider authority, package, query and certificate sets. */
package androidx.core.provider;

import java.util.List;

public class d {
    public final String a;
    public final String b;
    public final String c;
    public final List<List<byte[]>> d;

    public d(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        a = authority;
        b = packageName;
        c = query;
        d = certificates;
    }
}
