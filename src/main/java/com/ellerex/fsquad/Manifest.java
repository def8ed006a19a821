/*
 * Declares the C2D_MESSAGE permission name as a compile-time constant.
 */
package com.ellerex.fsquad;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.ellerex.fsquad.permission.C2D_MESSAGE";
    }
}
