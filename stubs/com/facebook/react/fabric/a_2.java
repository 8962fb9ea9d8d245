/* Stand-in for React Native Fabric's binding (shrunk name a_2): the native side told when a surface has mounted. */
package com.facebook.react.fabric;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** Surface ids reported, in order. */
    public final List<Integer> reported = new ArrayList<>();

    public void reportMount(int surfaceId) {
        reported.add(surfaceId);
    }
}
