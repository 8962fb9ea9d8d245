/* Stand-in for Fresco's ResourceReleaser (shrunk name d): b(value) frees a value once its last reference closes. */
package com.facebook.common.references;

public interface d {
    void b(Object value);
}
