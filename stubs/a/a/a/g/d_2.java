/* Stand-in for the APDU card library's channel (shrunk name d_2): a(command) exchanges an APDU, a() the card's answer to reset. */
package a.a.a.g;

public interface d_2 {
    byte[] a(byte[] command) throws a.a.a.d.a_2;

    byte[] a();
}
