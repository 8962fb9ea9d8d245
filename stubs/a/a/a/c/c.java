/* Stand-in for the APDU card library's status words (shrunk name c): SW1 0x6C (wrong length, SW2 the right one) and 0x61 (SW2 bytes still waiting). */
package a.a.a.c;

public enum c {
    SW_6C(0x6C),
    SW_61(0x61);

    public final int sw1;

    c(int sw1) {
        this.sw1 = sw1;
    }
}
