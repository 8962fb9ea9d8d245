/* Stand-in for AndroidX's MenuProvider (shrunk name s); the code reaches each provider's manager directly. */
package androidx.core.view;

public interface s {
}
