/*
 * Streams long samples into two balanced priority queues for the median, and updates an
 * incremental mean and a maximum on each add. Zero samples skip the queues but still count toward
 * the mean and the maximum.
 */
package com.facebook.react.fabric;

import java.util.Comparator;
import java.util.PriorityQueue;

/** Keeps a running median, mean and maximum of the added samples. */
public final class LongStreamingStats {
  public final PriorityQueue<Long> upperHalf =
      new PriorityQueue<Long>(11, Comparator.comparingLong(new q()));
  public final PriorityQueue<Long> lowerHalf =
      new PriorityQueue<Long>(11, new androidx.core.provider.b(2));

  public double mean = 0;
  public int count = 0;
  public long max = 0;

  public final void add(long time) {
    if (time != 0) {
      // With equal sizes, the new value passes through lowerHalf and ends in upperHalf; otherwise
      // it passes through upperHalf and ends in lowerHalf. So upperHalf always holds as many items
      // as lowerHalf or exactly one more.
      if (upperHalf.size() == lowerHalf.size()) {
        lowerHalf.offer(time);
        upperHalf.offer(lowerHalf.poll());
      } else {
        upperHalf.offer(time);
        lowerHalf.offer(upperHalf.poll());
      }
    }

    ++count;
    if (count == 1) {
      mean = time;
    } else {
      // This is the same as mean*(count-1)/count + time/count. For example, mean 10 after one
      // sample, then adding 20 gives 10/2 + 20/2 = 15.
      mean = mean / ((double) count / (count - 1)) + time / (double) count;
    }

    max = (time > max) ? time : max;
  }

  public final double getMedian() {
    long median = 0;
    if (upperHalf.size() == 0 && lowerHalf.size() == 0) {
      return median;
    }

    if (upperHalf.size() > lowerHalf.size()) {
      median = upperHalf.peek();
    } else {
      // The median is upperHalf's head for an odd count. For an even count it is the head average
      // using long division, so heads 3 and 4 give 3.
      median = (upperHalf.peek() + lowerHalf.peek()) / 2;
    }
    return median;
  }
}
