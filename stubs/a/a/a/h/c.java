/* Stand-in for the APDU card library's response helper (shrunk name c): b(response, sw) tells whether the response's SW1 is that status. */
package a.a.a.h;

public final class c {
    private c() {
    }

    public static boolean b(byte[] response, a.a.a.c.c status) {
        return response != null && response.length >= 2 && (response[response.length - 2] & 0xFF) == status.sw1;
    }
}
