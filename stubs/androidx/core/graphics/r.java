/* Stand-in for AndroidX's font style extractor (shrunk name r): g the weight, h whether italic. */
package androidx.core.graphics;

public interface r {
    int g(Object font);

    boolean h(Object font);
}
