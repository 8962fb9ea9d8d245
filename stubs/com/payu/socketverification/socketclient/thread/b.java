/* Stand-in for socket.io's EventThread (shrunk b): a(task) runs it now on the event thread, else queues it there. */
package com.payu.socketverification.socketclient.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b {
    private static volatile Thread thread;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        thread = new Thread(r, "EventThread");
        thread.setDaemon(true);
        return thread;
    });

    private b() {
    }

    public static void a(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            EXECUTOR.execute(task);
        }
    }
}
