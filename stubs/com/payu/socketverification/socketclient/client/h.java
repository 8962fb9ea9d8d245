/*
 * Stand-in for engine.io's Socket (shrunk h): B its state, k the ping timeout in ms, f whether an
 * upgrade is under way; packets wait in the write buffer until q() flushes them to the transport.
 */
package com.payu.socketverification.socketclient.client;

import com.payu.socketverification.socketclient.engineio.client.d;
import com.payu.socketverification.socketclient.engineio.client.p;
import com.payu.socketverification.socketclient.engineio.parser.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public class h extends androidx.core.text.i {
    public static final Logger E = Logger.getLogger(h.class.getName());
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "engine-timer");
        t.setDaemon(true);
        return t;
    });
    public volatile com.payu.socketverification.socketclient.engineio.client.h B =
            com.payu.socketverification.socketclient.engineio.client.h.OPENING;
    public long k = 20000;
    public boolean f;
    public p transport;
    public final List<a_2> writeBuffer = new ArrayList<>();
    private ScheduledFuture<?> pingTimeout;

    /** onClose: marks the socket closed and emits "close" once. */
    public synchronized void v(String reason, Exception error) {
        // Engine.io also closes the transport and drops its listeners, but this only cancels the
        // timer, clears the buffer and emits.
        if (B == com.payu.socketverification.socketclient.engineio.client.h.CLOSED) {
            return;
        }
        if (pingTimeout != null) {
            pingTimeout.cancel(false);
        }
        B = com.payu.socketverification.socketclient.engineio.client.h.CLOSED;
        writeBuffer.clear();
        g("close", reason, error);
    }

    public void close() {
        // Closes at once and drops buffered packets, whereas engine.io's close() first waits for
        // the buffer to drain.
        v("forced close", null);
    }

    public synchronized void send(a_2 packet) {
        if (B == com.payu.socketverification.socketclient.engineio.client.h.CLOSING
                || B == com.payu.socketverification.socketclient.engineio.client.h.CLOSED) {
            return;
        }
        writeBuffer.add(packet);
        q();
    }

    /** flush */
    public synchronized void q() {
        if (B != com.payu.socketverification.socketclient.engineio.client.h.CLOSED && transport != null
                && transport.c_2 && !f && !writeBuffer.isEmpty()) {
            // Empties the buffer as soon as it is handed over, whereas engine.io keeps the packets
            // until the transport drains.
            a_2[] packets = writeBuffer.toArray(new a_2[0]);
            writeBuffer.clear();
            transport.send(packets);
            g("flush");
        }
    }

    /** Arms the ping timeout: unless rearmed within timeout ms, o kind 25 closes the socket. */
    public static synchronized void s(h socket, long timeout) {
        if (socket.pingTimeout != null) {
            socket.pingTimeout.cancel(false);
        }
        socket.pingTimeout = TIMER.schedule(
                () -> com.payu.socketverification.socketclient.thread.b.a(new d(socket, 25)), timeout, TimeUnit.MILLISECONDS);
    }

    /** setTransport: writes go to the transport, flushed again whenever it drains. */
    public static void t(h socket, p transport) {
        socket.transport = transport;
        transport.on("drain", args -> socket.q());
    }
}
