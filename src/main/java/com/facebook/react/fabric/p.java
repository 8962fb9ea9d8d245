package com.facebook.react.fabric;

import android.view.Choreographer;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;

public abstract class p implements Choreographer.FrameCallback {

  public final JSExceptionHandler a;

  public p(ReactContext context) {
    a = context.getExceptionHandler();
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    // RuntimeExceptions from a() go to the context's handler; errors still escape the frame
    // callback.
    try {
      a(frameTimeNanos);
    } catch (RuntimeException e) {
      a.handleException(e);
    }
  }

  /** Override me! */
  public abstract void a(long frameTimeNanos);
}
