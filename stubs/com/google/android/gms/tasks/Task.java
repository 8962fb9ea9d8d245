/* Stand-in for Play services' Task: the outcome a TaskCompletionSource sets once. */
package com.google.android.gms.tasks;

public class Task<T> {
    boolean complete;
    T result;
    Exception exception;

    public synchronized T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        // An unfinished task gives null here; Play services throws IllegalStateException.
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    synchronized boolean complete(T value, Exception error) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        exception = error;
        return true;
    }
}
