/* Stand-in for the APDU card library's card exception (shrunk name a_2). */
package a.a.a.d;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
