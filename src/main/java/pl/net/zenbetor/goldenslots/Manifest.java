/*
 * Exposes the C2D_MESSAGE permission name as a compile-time constant, so callers can reference it
 * without repeating the string.
 */
package pl.net.zenbetor.goldenslots;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="pl.net.zenbetor.goldenslots.permission.C2D_MESSAGE";
    }
}
