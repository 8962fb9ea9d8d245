/* Stand-in for Volley's Response under its shrunk name: the parsed body of a request, or its error. */
package com.android.volley;

public final class s extends Response {
    public final Object a;
    public final v c;

    private s(Object result, v error) {
        this.a = result;
        this.c = error;
    }

    public static s success(Object result) {
        return new s(result, null);
    }

    public static s error(v error) {
        return new s(null, error);
    }

    public boolean b() {
        return c == null;
    }
}
