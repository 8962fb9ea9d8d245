/*
 * Stand-in for React Native's FabricUIManager: keeps the binding, the destroyed flag and the surfaces
 * waiting for a mount report; the static members are its synthetic accessors (shrunk names).
 */
package com.facebook.react.fabric;

import java.util.ArrayList;
import java.util.List;

public class FabricUIManager {
    a_2 binding;
    boolean destroyed;
    boolean mountNotificationScheduled;
    final List<Integer> pendingMountSurfaces = new ArrayList<>();

    public FabricUIManager(a_2 binding) {
        this.binding = binding;
    }

    /** Clears the scheduled flag before the report runs. */
    public static void k(FabricUIManager manager) {
        manager.mountNotificationScheduled = false;
    }

    public static a_2 b(FabricUIManager manager) {
        return manager.binding;
    }

    public static boolean c(FabricUIManager manager) {
        return manager.destroyed;
    }

    public static List<Integer> i(FabricUIManager manager) {
        return manager.pendingMountSurfaces;
    }
}
