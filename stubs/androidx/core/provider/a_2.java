/*
 * Stand-in for a shrunk merged Runnable; kind 5 is Volley's response delivery on the main thread:
 * it hands the response or the error to the request's listeners, lets the request leave its queue,
 * then runs the follow-up runnable if any.
 */
package androidx.core.provider;

import com.android.volley.Request;
import com.android.volley.Response;

public final class a_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public a_2(Object a, Object b, Object c, int kind, int unused) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                Request request = (Request) a;
                Response response = (Response) b;
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                    return;
                }
                try {
                    if (response.isSuccess()) {
                        request.deliverResponse(response.result);
                    } else {
                        request.deliverError(response.error);
                    }
                } finally {
                    request.finish("done");
                }
                if (c != null) {
                    ((Runnable) c).run();
                }
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
