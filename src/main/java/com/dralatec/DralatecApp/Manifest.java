/*
 * Exposes one permission name as a compile-time constant, whose value lies under the goldenslots
 * package rather than this one.
 */
package com.dralatec.DralatecApp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="pl.net.zenbetor.goldenslots.permission.C2D_MESSAGE";
    }
}
