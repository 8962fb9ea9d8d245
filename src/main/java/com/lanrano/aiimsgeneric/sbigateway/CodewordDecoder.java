/*
 * Thin wrapper that builds one zxing ReedSolomonDecoder for the field at construction and reuses
 * it for every decode call, which corrects the array in place.
 */
package com.lanrano.aiimsgeneric.sbigateway;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/** Corrects a block of QR codewords in place over the given Galois field, with zxing's Reed-Solomon decoder. */
public final class CodewordDecoder {
    private final ReedSolomonDecoder decoder;

    /** The second argument is the caller's kind; decoding is the same for every kind. */
    public CodewordDecoder(GenericGF field, int kind) {
        decoder = new ReedSolomonDecoder(field);
    }

    /** Fixes received (data then twoS error-correction codewords) in place, or throws when it can't. */
    public void decode(int[] received, int twoS) throws ReedSolomonException {
        // With twoS error-correction codewords, up to twoS/2 wrong codewords can be fixed; for
        // example, 10 of them can repair 5.
        decoder.decode(received, twoS);
    }
}
