/* Stand-in for FirebaseAuth: d holds the registered auth state listeners. */
package com.google.firebase.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Has no getInstance or sign-in calls, and nothing notifies the listeners.
 */
public class FirebaseAuth {
    public final List<AuthStateListener> d = new CopyOnWriteArrayList<>();

    /** Told when the signed-in user changes. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
