/* Stand-in for AndroidX WebKit's WebViewProviderFactory (shrunk name g). */
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface g {
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] c();
}
