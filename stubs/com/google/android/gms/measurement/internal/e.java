/* Stand-in for Play services measurement's config (shrunk name e): C(pkg, flag) reads a flag, E() tells a package-side app. */
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

public class e {
    public final Map<e0, Boolean> overrides = new HashMap<>();
    public boolean packageSide;

    public boolean E() {
        return packageSide;
    }

    public boolean C(String packageName, e0 flag) {
        Boolean v = overrides.get(flag);
        return v != null ? v : flag.def;
    }
}
