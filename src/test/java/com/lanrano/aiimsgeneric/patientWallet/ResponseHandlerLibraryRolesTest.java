/*
 * Tests ResponseHandler in separate roles, each picked by the constructor used. The roles are
 * Reed–Solomon correction of codeword bytes over ZXing's MaxiCode GF(64) field, construction of an
 * EnumMap from a reflected generic type with Gson's JsonIOException on failure, and packet
 * handling for an object of type b. Codewords are built with ZXing's encoder and copied into byte
 * arrays. They are then corrupted at chosen positions and passed to decodeBytes with an offset, a
 * data count, a check-symbol count and a mode.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.payu.socketverification.socketclient.engineio.client.o;
import com.payu.socketverification.socketclient.engineio.client.transports.b;
import com.payu.socketverification.socketclient.engineio.parser.a_2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerLibraryRolesTest {
    /**
     * Never assigned; only its declared generic type is read, to hand construct a parameterized
     * EnumMap type.
     */
    static EnumMap<Thread.State, String> byState;

    static class Keyed<K> {
        /**
         * Its key is a type variable, which gives a Map type whose key is not a concrete class.
         */
        Map<K, String> byKey;
    }

    private static int[] encode(int[] data, int ec) {
        int[] codeword = new int[data.length + ec];
        System.arraycopy(data, 0, codeword, 0, data.length);
        // The encoder fills the last ec slots with check symbols. GF(64) values stay below 64, so
        // each fits in a byte.
        new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64).encode(codeword, ec);
        return codeword;
    }

    private static byte[] bytes(int[] values, int start) {
        // The first start bytes stay zero, so the codeword sits at an offset.
        byte[] out = new byte[start + values.length];
        for (int i = 0; i < values.length; i++) {
            out[start + i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void codewordsAreCorrectedInEachMode() throws Exception {
        ResponseHandler decoder = new ResponseHandler(0);
        int[] whole = encode(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, 6);
        byte[] all = bytes(whole, 2);
        byte[] expected = all.clone();
        // Three errors: data positions 1 and 7, and check position 14 (index 16). Six check
        // symbols can correct up to three.
        all[3] = 40;
        all[9] = 41;
        all[16] = 42;
        // Offset 2, 10 data symbols, 6 check symbols, and mode 0 for one whole codeword.
        decoder.decodeBytes(all, 2, 10, 6, 0);
        // Data bytes are written back; the error-correction byte stays as it was.
        assertArrayEquals(java.util.Arrays.copyOf(expected, 12), java.util.Arrays.copyOf(all, 12));
        assertEquals(42, all[16]);

        int[] even = encode(new int[]{11, 12, 13, 14, 15}, 3);
        int[] odd = encode(new int[]{21, 22, 23, 24, 25}, 3);
        int[] interleaved = new int[16];
        for (int i = 0; i < 16; i++) {
            // Even indices take one 5+3 codeword and odd indices the other, giving 16 bytes in
            // all.
            interleaved[i] = i % 2 == 0 ? even[i / 2] : odd[i / 2];
        }
        byte[] both = bytes(interleaved, 0);
        byte[] clean = both.clone();
        // One error in each codeword: index 4 falls in the even one and index 7 in the odd one.
        both[4] = 60;
        both[7] = 61;
        // The counts cover both codewords together. Mode 1 corrects only the even positions, so
        // index 7 keeps its error.
        decoder.decodeBytes(both, 0, 10, 6, 1);
        assertEquals(clean[4], both[4]);
        assertEquals(61, both[7]);
        // Mode 2 corrects the odd positions, after which every byte matches the clean copy.
        decoder.decodeBytes(both, 0, 10, 6, 2);
        assertArrayEquals(clean, both);
    }

    @Test
    public void tooManyErrorsFailAsAChecksumError() {
        byte[] all = bytes(encode(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, 6), 0);
        // Five errors are more than the three that six check symbols can correct.
        for (int i = 0; i < 5; i++) {
            all[i] = (byte) (50 + i);
        }
        assertThrows(com.google.zxing.ChecksumException.class, () -> new ResponseHandler(0).decodeBytes(all, 0, 10, 6, 0));
    }

    @Test
    public void enumMapNeedsAParameterizedTypeWithAClassKey() throws Exception {
        // The declared type EnumMap<Thread.State, String> supplies the enum key class, so an
        // empty, usable EnumMap is built.
        Object made = new ResponseHandler(getClass().getDeclaredField("byState").getGenericType(), 0).construct();
        EnumMap<Thread.State, String> map = (EnumMap<Thread.State, String>) made;
        assertTrue(map.isEmpty());
        map.put(Thread.State.NEW, "new");
        // A raw EnumMap class and a map keyed by a type variable both fail, because neither gives
        // a key class.
        assertThrows(com.google.gson.JsonIOException.class, () -> new ResponseHandler(EnumMap.class, 0).construct());
        assertThrows(com.google.gson.JsonIOException.class,
                () -> new ResponseHandler(Keyed.class.getDeclaredField("byKey").getGenericType(), 0).construct());
    }

    @Test
    public void firstPacketOpensTheTransportAndCloseEndsIt() {
        b transport = new b();
        List<String> seen = new ArrayList<>();
        transport.on("open", args -> seen.add("open"));
        transport.on("packet", args -> seen.add("packet:" + ((a_2) args[0]).a));
        transport.on("close", args -> seen.add("close"));
        ResponseHandler handler = new ResponseHandler(transport, 0);

        // The first packet fires open before the packet event itself, and handling returns true.
        assertTrue(handler.handleEnginePacket(new a_2("hi", "message")));
        assertEquals(o.OPEN, transport.q);
        assertTrue(transport.c_2);
        assertTrue(handler.handleEnginePacket(new a_2(null, "noop")));
        // A noop packet is still reported and handling continues. A close packet returns false and
        // fires close last.
        assertFalse(handler.handleEnginePacket(new a_2(null, "close")));
        assertEquals(o.CLOSED, transport.q);
        assertEquals(List.of("open", "packet:message", "packet:noop", "close"), seen);
    }
}
