/*
 * Exercises o, run with different second arguments, against a task completion source, a
 * FirebaseAuth object and the socket classes, checking only the state each run leaves behind. Runs
 * that emit events are followed by drainEventThread, and the lists filled by event listeners are
 * inspected only after it returns.
 */
package com.facebook.react.fabric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.payu.custombrowser.widgets.a_2;
import com.payu.socketverification.socketclient.client.h;
import com.payu.socketverification.socketclient.client.k;
import com.payu.socketverification.socketclient.engineio.client.j;
import com.payu.socketverification.socketclient.engineio.client.transports.b;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class PostedTaskTest {
    /**
     * Passes a runnable that releases the latch to thread.b.a and waits up to five seconds; the
     * assertion fails if the runnable has not run by then.
     */
    private static void drainEventThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        com.payu.socketverification.socketclient.thread.b.a(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void timeoutLeavesAFinishedTaskAlone() {
        TaskCompletionSource<String> finished = new TaskCompletionSource<>();
        finished.trySetResult("ok");
        // A source that already holds "ok" keeps that result and gains no exception.
        new o(finished, 8).run();
        assertEquals("ok", finished.getTask().getResult());
        assertNull(finished.getTask().getException());

        TaskCompletionSource<String> pending = new TaskCompletionSource<>();
        new o(pending, 8).run();
        // A source with no outcome ends up failed with an IOException whose message is TIMEOUT.
        assertTrue(pending.getTask().getException() instanceof IOException);
        assertEquals("TIMEOUT", pending.getTask().getException().getMessage());
    }

    @Test
    public void everyAuthStateListenerIsNotified() {
        FirebaseAuth auth = new FirebaseAuth();
        List<FirebaseAuth> told = new ArrayList<>();
        // Both entries added to auth.d record their argument, so two calls with auth, in order,
        // mean each entry was called once.
        auth.d.add(told::add);
        auth.d.add(told::add);
        new o(auth, 14).run();
        assertEquals(List.of(auth, auth), told);
    }

    @Test
    public void upgradeIsSkippedWhenFailedOrClosed() throws Exception {
        h socket = new h();
        // The socket starts OPEN with f set; the run that goes through must leave f false.
        socket.B = com.payu.socketverification.socketclient.engineio.client.h.OPEN;
        socket.f = true;
        b probe = new b();
        List<String> log = new ArrayList<>();
        com.payu.socketverification.socketclient.engineio.client.k upgrade =
                new com.payu.socketverification.socketclient.engineio.client.k(socket, probe, () -> log.add("cleanup"));
        socket.on("upgrade", args -> log.add("upgrade"));

        // Two runs that must do nothing: one with upgrade.a[0] true, one with a[0] false but the
        // socket CLOSED; the cleanup runnable and the upgrade listener stay silent and c[0] still
        // holds the probe.
        upgrade.a[0] = true;
        new o(new j(upgrade), 28).run();
        upgrade.a[0] = false;
        socket.B = com.payu.socketverification.socketclient.engineio.client.h.CLOSED;
        new o(new j(upgrade), 28).run();
        assertTrue(log.isEmpty());
        assertSame(probe, upgrade.c[0]);

        socket.B = com.payu.socketverification.socketclient.engineio.client.h.OPEN;
        // Once the socket is OPEN again and a[0] is false, the cleanup runs before the upgrade
        // event, the probe becomes socket.transport, c[0] is emptied and the probe's first sent
        // item has a equal to upgrade.
        new o(new j(upgrade), 28).run();
        drainEventThread();
        assertEquals(List.of("cleanup", "upgrade"), log);
        assertSame(probe, socket.transport);
        assertNull(upgrade.c[0]);
        assertFalse(socket.f);
        assertEquals("upgrade", probe.sent.get(0).a);
    }

    @Test
    public void reconnectIsSkippedWhileManagerSkipsReconnecting() throws Exception {
        k manager = new k();
        // The value set in manager.i.d comes back as the first argument of every event, 3 here and
        // 1 below.
        manager.i.d = 3;
        // A copy-on-write list can be appended to from another thread while the test thread reads
        // it.
        List<String> events = new CopyOnWriteArrayList<>();
        for (String name : new String[]{"reconnect_attempt", "reconnecting", "reconnect"}) {
            manager.on(name, args -> events.add(name + args[0]));
        }
        // With manager.e true the run emits none of the three events.
        manager.e = true;
        new o(new a_2(manager), 24).run();
        assertTrue(events.isEmpty());

        manager.e = false;
        new o(new a_2(manager), 24).run();
        drainEventThread();
        assertEquals(List.of("reconnect_attempt3", "reconnecting3", "reconnect3"), events);

        // A listener that sets e while the attempt is announced stops the retry.
        events.clear();
        manager.i.d = 1;
        // The listeners from the earlier runs are still registered and keep logging alongside this
        // one.
        manager.on("reconnecting", args -> manager.e = true);
        new o(new a_2(manager), 24).run();
        drainEventThread();
        assertEquals(List.of("reconnect_attempt1", "reconnecting1"), events);
    }
}
