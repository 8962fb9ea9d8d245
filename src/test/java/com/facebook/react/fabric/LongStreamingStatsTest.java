/*
 * Checks LongStreamingStats' running median, mean, count and maximum as values are added one at a
 * time.
 */
package com.facebook.react.fabric;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LongStreamingStatsTest {
    @Test
    public void medianOverOddAndEvenCounts() {
        LongStreamingStats stats = new LongStreamingStats();
        stats.add(5);
        assertEquals(5, stats.getMedian(), 0);
        stats.add(1);
        // 1 and 5 give (1 + 5) / 2 = 3; adding 10 then makes 5 the middle of 1, 5, 10.
        assertEquals(3, stats.getMedian(), 0);
        stats.add(10);
        assertEquals(5, stats.getMedian(), 0);
        stats.add(8);
        // (5 + 8) / 2 in long arithmetic
        assertEquals(6, stats.getMedian(), 0);
    }

    @Test
    public void zerosCountInMeanAndMaximumButNotInMedian() {
        LongStreamingStats stats = new LongStreamingStats();
        stats.add(0);
        // With nothing but zeros added the median is 0.
        assertEquals(0, stats.getMedian(), 0);
        stats.add(4);
        stats.add(0);
        stats.add(8);
        // Zeros are left out of the median, so 4 and 8 give (4 + 8) / 2 = 6, while the mean (0 + 4
        // + 0 + 8) / 4 = 3, the count of 4 and the max of 8 include them.
        assertEquals(6, stats.getMedian(), 0);
        assertEquals(3.0, stats.mean, 1e-9);
        assertEquals(4, stats.count);
        assertEquals(8, stats.max);
    }
}
