/*
 * Choreographer frame callback that runs subclass work in doFrameGuarded and passes its
 * RuntimeExceptions to the exception handler of the ReactContext given at construction.
 */
package com.facebook.react.fabric;

import android.view.Choreographer;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;

public abstract class GuardedFrameCallback implements Choreographer.FrameCallback {

  public final JSExceptionHandler exceptionHandler;

  public GuardedFrameCallback(ReactContext context) {
    // Read once, so the handler in effect when the callback is created serves every frame.
    exceptionHandler = context.getExceptionHandler();
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    // RuntimeExceptions from doFrameGuarded() go to the context's handler; errors still escape the frame
    // callback.
    try {
      doFrameGuarded(frameTimeNanos);
    } catch (RuntimeException e) {
      exceptionHandler.handleException(e);
    }
  }

  /** Override me! */
  public abstract void doFrameGuarded(long frameTimeNanos);
}
