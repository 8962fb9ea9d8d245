package com.facebook.react.fabric;

import java.util.Comparator;
import java.util.PriorityQueue;

/** Keeps a running median, mean and maximum of the added samples. */
public final class r {
  public final PriorityQueue<Long> a =
      new PriorityQueue<Long>(11, Comparator.comparingLong(new q()));
  public final PriorityQueue<Long> b =
      new PriorityQueue<Long>(11, new androidx.core.provider.b(2));

  public double c = 0;
  public int d = 0;
  public long e = 0;

  public final void a(long time) {
    if (time != 0) {
      if (a.size() == b.size()) {
        b.offer(time);
        a.offer(b.poll());
      } else {
        a.offer(time);
        b.offer(a.poll());
      }
    }

    ++d;
    if (d == 1) {
      c = time;
    } else {
      c = c / ((double) d / (d - 1)) + time / (double) d;
    }

    e = (time > e) ? time : e;
  }

  public final double b() {
    long median = 0;
    if (a.size() == 0 && b.size() == 0) {
      return median;
    }

    if (a.size() > b.size()) {
      median = a.peek();
    } else {
      median = (a.peek() + b.peek()) / 2;
    }
    return median;
  }
}
