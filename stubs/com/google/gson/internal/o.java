/* Stand-in for Gson's ObjectConstructor (shrunk name): makes a new instance of a type. */
package com.google.gson.internal;

public interface o {
    Object h();
}
