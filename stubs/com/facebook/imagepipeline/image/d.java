/* Stand-in for Fresco's CloseableImage (shrunk name d): a decoded image with extras. */
package com.facebook.imagepipeline.image;

import java.util.HashMap;
import java.util.Map;

public abstract class d {
    public final Map<String, Object> extras = new HashMap<>();

    /** setImageExtra */
    public void f(Object value, String key) {
        extras.put(key, value);
    }
}
