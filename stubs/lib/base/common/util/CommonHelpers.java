/* Stand-in for a helper library's hashMapOf: a LinkedHashMap from alternating keys and values. */
package lib.base.common.util;

import java.util.LinkedHashMap;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static LinkedHashMap<String, String> hashMapOf(String... keysAndValues) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
