/* Stand-in for FirebaseAuth: d holds the registered auth state listeners. */
package com.google.firebase.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public final List<Object> d = new CopyOnWriteArrayList<>();
}
