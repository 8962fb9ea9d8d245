/*
 * Keeps one process-wide instance, created on the first getInstance call; the lock stops two
 * threads from creating two instances. testNames is a raw list that callers fill.
 */
package com.example.aiims_rx_creation.util;

import java.util.ArrayList;
import java.util.List;

/** Data shared between the prescription screens: the investigation test list (JSON objects). */
public final class DataHolder {
    private static DataHolder instance;
    public final List testNames = new ArrayList();

    public static synchronized DataHolder getInstance() {
        if (instance == null) {
            instance = new DataHolder();
        }
        return instance;
    }
}
