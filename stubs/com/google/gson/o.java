/* Stand-in for Gson's JsonObject (shrunk name): an empty JSON object. */
package com.google.gson;

public final class o {
}
