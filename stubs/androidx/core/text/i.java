/* Stand-in for socket.io's Emitter merged under an AndroidX name (shrunk i): on(event, listener) and g(event, args) emit. */
package androidx.core.text;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class i {
    public interface Listener {
        void call(Object... args);
    }

    private final Map<String, List<Listener>> listeners = new ConcurrentHashMap<>();

    public i on(String event, Listener listener) {
        listeners.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(listener);
        return this;
    }

    public i g(String event, Object... args) {
        List<Listener> list = listeners.get(event);
        if (list != null) {
            for (Listener l : list) {
                l.call(args);
            }
        }
        return this;
    }
}
