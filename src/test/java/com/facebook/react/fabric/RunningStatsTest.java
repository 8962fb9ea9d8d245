package com.facebook.react.fabric;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RunningStatsTest {
    @Test
    public void medianOverOddAndEvenCounts() {
        r stats = new r();
        stats.a(5);
        assertEquals(5, stats.b(), 0);
        stats.a(1);
        assertEquals(3, stats.b(), 0);
        stats.a(10);
        assertEquals(5, stats.b(), 0);
        stats.a(8);
        // (5 + 8) / 2 in long arithmetic
        assertEquals(6, stats.b(), 0);
    }

    @Test
    public void zerosCountInMeanAndMaximumButNotInMedian() {
        r stats = new r();
        stats.a(0);
        assertEquals(0, stats.b(), 0);
        stats.a(4);
        stats.a(0);
        stats.a(8);
        assertEquals(6, stats.b(), 0);
        assertEquals(3.0, stats.c, 1e-9);
        assertEquals(4, stats.d);
        assertEquals(8, stats.e);
    }
}
