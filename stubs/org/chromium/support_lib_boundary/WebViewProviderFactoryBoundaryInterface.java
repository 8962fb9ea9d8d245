/* Stand-in for the WebView support library boundary: the provider factory as the WebView package offers it. */
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/**
 * Only two methods are declared here, while the library's interface also has createWebView,
 * getStatics and several controller getters.
 */
public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
