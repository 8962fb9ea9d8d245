/*
 * Unboxes a Long argument to a primitive long, and any other type throws.
 */
package com.facebook.react.fabric;

import java.util.function.ToLongFunction;

public final class q implements ToLongFunction {
 @Override
  public final long applyAsLong(Object unboxed) {
    return ((Long) (unboxed));
  }
}
