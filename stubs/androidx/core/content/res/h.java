/* Stand-in for AndroidX's FontFileResourceEntry (shrunk name h): b the weight, c italic. */
package androidx.core.content.res;

public class h {
    public final int b;
    public final boolean c;

    public h(int weight, boolean italic) {
        b = weight;
        c = italic;
    }
}
