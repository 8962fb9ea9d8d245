/* Stand-in for the WebView support library boundary's converter interface. */
package org.chromium.support_lib_boundary;

/**
 * This interface is empty here, unlike the library interface, which declares the conversion
 * methods.
 */
public interface WebkitToCompatConverterBoundaryInterface {
}
