/* Stand-in for Volley's executor that hands deliveries to the main thread's Handler. */
package com.android.volley;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class f implements Executor {
    private final Handler handler;

    public f(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
