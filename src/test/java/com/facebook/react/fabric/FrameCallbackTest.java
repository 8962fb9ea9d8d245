/*
 * Checks that GuardedFrameCallback.doFrame hands a RuntimeException thrown by doFrameGuarded to
 * the ReactContext's exception handler, while an Error passes straight out of doFrame without
 * reaching that handler.
 */
package com.facebook.react.fabric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameCallbackTest {
    @Test
    public void runtimeExceptionGoesToTheContextHandlerAndErrorsEscape() {
        List<Exception> handled = new ArrayList<>();
        // The handler only collects what it is given, so the list shows exactly which exceptions
        // were routed to it.
        ReactContext context = new ReactContext(RuntimeEnvironment.getApplication(), handled::add);
        RuntimeException boom = new IllegalStateException("boom");
        new GuardedFrameCallback(context) {
            @Override
            public void doFrameGuarded(long frameTimeNanos) {
                throw boom;
            }
        }.doFrame(1L);
        // doFrame returned normally here, so the exception was caught and handed over exactly
        // once.
        assertEquals(List.of(boom), handled);

        GuardedFrameCallback fatal = new GuardedFrameCallback(context) {
            @Override
            public void doFrameGuarded(long frameTimeNanos) {
                throw new AssertionError("fatal");
            }
        };
        assertThrows(AssertionError.class, () -> fatal.doFrame(2L));
        // Still one: the AssertionError, an Error rather than an Exception, never reached the
        // handler.
        assertEquals(1, handled.size());
    }
}
