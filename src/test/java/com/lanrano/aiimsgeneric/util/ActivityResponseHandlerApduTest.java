/*
 * Checks how ActivityResponseHandler.a(command) reacts to the card's status word, using a scripted
 * Card that records every command and replays preset answers in order. A 6C answer makes it resend
 * the command with the Le byte set to SW2, a 61 answer makes it send GET RESPONSE for SW2 bytes,
 * and any other answer comes back unchanged after a single exchange. assertSame checks that the
 * handler returns the card's own array, not a copy.
 */
package com.lanrano.aiimsgeneric.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import a.a.a.g.d_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;

public class ActivityResponseHandlerApduTest {
    /** A card that records each command and answers from a script. */
    static final class Card implements d_2 {
        final List<byte[]> sent = new ArrayList<>();
        final Deque<byte[]> replies = new ArrayDeque<>();

        Card(byte[]... replies) {
            this.replies.addAll(Arrays.asList(replies));
        }

        @Override
        public byte[] a(byte[] command) {
            // Copied because the handler rewrites the caller's array in place; without the clone
            // the first record would show the retried length.
            sent.add(command.clone());
            // poll gives null once the script runs out, so each test scripts every answer it
            // expects.
            return replies.poll();
        }

        @Override
        public byte[] a() {
            return new byte[0];
        }
    }

    @Test
    public void wrongLengthIsRetriedOnceWithTheLengthTheCardGives() throws Exception {
        byte[] again = {0x6C, 0x08};
        Card card = new Card(new byte[]{0x6C, 0x20}, again);
        byte[] command = {0x00, (byte) 0xB2, 0x01, 0x0C, 0x00};
        // The first answer, 6C 20, asks for length 0x20: the retry is the same command with byte 4
        // set to 0x20. The second answer, 6C 08, is returned as it is, so the handler retries only
        // once.
        byte[] response = new ActivityResponseHandler(card, 0).a(command);
        assertSame(again, response);
        assertEquals(2, card.sent.size());
        assertArrayEquals(new byte[]{0x00, (byte) 0xB2, 0x01, 0x0C, 0x20}, card.sent.get(1));
        assertEquals(0x20, command[4]);
    }

    @Test
    public void moreDataIsFetchedWithGetResponse() throws Exception {
        byte[] data = {0x6F, 0x01, 0x00, (byte) 0x90, 0x00};
        Card card = new Card(new byte[]{0x61, 0x03}, data);
        byte[] response = new ActivityResponseHandler(card, 0).a(new byte[]{0x00, (byte) 0xA4, 0x04, 0x00, 0x00});
        assertSame(data, response);
        // 61 03 means three bytes are waiting, so the second command is GET RESPONSE (INS C0) with
        // Le 03.
        assertArrayEquals(new byte[]{0x00, (byte) 0xC0, 0x00, 0x00, 0x03}, card.sent.get(1));
    }

    @Test
    public void otherStatusIsReturnedAsIs() throws Exception {
        byte[] ok = {0x01, (byte) 0x90, 0x00};
        Card card = new Card(ok);
        // One data byte and then 90 00: one exchange, nothing resent.
        assertSame(ok, new ActivityResponseHandler(card, 0).a(new byte[]{0x00, (byte) 0xB0, 0x00, 0x00, 0x00}));
        assertEquals(1, card.sent.size());
    }
}
