/*
 * Stand-in for Volley's RequestQueue: sends each request over HTTP on a worker thread and delivers
 * the body or a VolleyError on the main looper through sdkinternal.b (Volley's response delivery).
 * When the system property aiims.server (devserver.DevServer.PROPERTY) is set, every request's
 * scheme and host go there; path and query stay.
 */
package com.android.volley;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
    private static RequestQueue current;
    /** The network threads, shared by all queues. */
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "volley-worker");
        thread.setDaemon(true);
        return thread;
    });

    private final Context app;
    private final Set<Request> inFlight = new HashSet<>();
    private final com.google.mlkit.common.sdkinternal.b delivery =
            new com.google.mlkit.common.sdkinternal.b(new Handler(Looper.getMainLooper()));

    private RequestQueue(Context app) {
        this.app = app;
    }

    /**
     * The one queue of the running application. A new application (as each Robolectric test makes)
     * gets a new queue; the old one's requests are cancelled.
     */
    public static synchronized RequestQueue of(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (current == null || current.app != app) {
            if (current != null) {
                current.cancelAll();
            }
            current = new RequestQueue(app);
        }
        return current;
    }

    /** Requests queued in the current queue and not yet delivered. */
    public static synchronized int pending() {
        if (current == null) {
            return 0;
        }
        synchronized (current.inFlight) {
            return current.inFlight.size();
        }
    }

    /**
     * Every request goes straight to the network, and sending starts at once; Volley first passes
     * cacheable requests through its disk cache and sends nothing until start() is called.
     */
    public Request add(Request request) {
        request.queue = this;
        synchronized (inFlight) {
            inFlight.add(request);
        }
        request.addMarker("add-to-queue");
        // Requests run in the order the four workers take them, so priority is not kept; Volley's
        // dispatchers take the highest-priority, then oldest, request first.
        WORKERS.execute(() -> perform(request));
        return request;
    }

    void finish(Request request) {
        synchronized (inFlight) {
            inFlight.remove(request);
        }
    }

    private void cancelAll() {
        synchronized (inFlight) {
            for (Request request : inFlight) {
                request.cancel();
            }
            inFlight.clear();
        }
    }

    private void perform(Request request) {
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        Response response;
        try {
            response = send(request);
        } catch (RuntimeException e) {
            response = Response.error(new VolleyError(String.valueOf(e), e, 0));
        }
        delivery.g(request, response, null);
    }

    private static Response send(Request request) {
        int attempts = 0;
        while (true) {
            try {
                return attempt(request);
            } catch (SocketTimeoutException e) {
                // Only time-outs are retried here, whereas Volley's network layer also retries 401
                // and 403 answers as auth failures.
                if (attempts++ >= request.getRetryPolicy().maxRetries) {
                    return Response.error(new VolleyError("timed out: " + request.url, e, 0));
                }
                request.addMarker("timeout-giveup-retry");
            } catch (IOException e) {
                return Response.error(new VolleyError(String.valueOf(e), e, 0));
            }
        }
    }

    private static Response attempt(Request request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(target(request.url)).openConnection();
        try {
            connection.setConnectTimeout(request.getRetryPolicy().timeoutMs);
            connection.setReadTimeout(request.getRetryPolicy().timeoutMs);
            connection.setUseCaches(false);
            int method = request.method < 0 ? (request.getBody() == null ? 0 : 1) : request.method;
            connection.setRequestMethod(METHODS[method]);
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (method == 1 || method == 2 || method == 7) {
                byte[] body = request.getBody();
                if (body != null) {
                    if (connection.getRequestProperty("Content-Type") == null) {
                        connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    }
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = read(in, charset(connection.getContentType()));
            if (status < 200 || status > 299) {
                return Response.error(new VolleyError("HTTP " + status + ": " + body, null, status));
            }
            return Response.success(body);
        } finally {
            connection.disconnect();
        }
    }

    /** The URL the request really goes to: scheme and host replaced by aiims.server when set. */
    static String target(String url) {
        String server = System.getProperty(devserver.DevServer.PROPERTY);
        int scheme = url.indexOf("://");
        if (server != null && !server.isEmpty() && scheme > 0) {
            int rest = scheme + 3;
            while (rest < url.length() && "/?#".indexOf(url.charAt(rest)) < 0) {
                rest++;
            }
            url = (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + url.substring(rest);
        }
        // Like Android's HTTP stack, characters a URL can't carry (spaces, ...) are percent-encoded.
        StringBuilder out = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c <= 0x20 || c >= 0x7f || "\"<>`{}|\\^".indexOf(c) >= 0) {
                out.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 15, 16)));
            } else {
                out.append((char) c);
            }
        }
        return out.toString();
    }

    private static Charset charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.regionMatches(true, 0, "charset=", 0, 8)) {
                    try {
                        return Charset.forName(part.substring(8).trim());
                    } catch (RuntimeException ignored) {
                        // unknown charset: fall back to the default below
                    }
                }
            }
        }
        // Like Volley's StringRequest, a body whose type names no charset is read as ISO-8859-1.
        return StandardCharsets.ISO_8859_1;
    }

    private static String read(InputStream in, Charset charset) throws IOException {
        if (in == null) {
            return "";
        }
        try (in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new String(out.toByteArray(), charset);
        }
    }
}
