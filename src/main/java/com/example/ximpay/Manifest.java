/*
 * Declares a C2D_MESSAGE constant with the same string value as the com.ellerex.fsquad Manifest.
 */
package com.example.ximpay;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.ellerex.fsquad.permission.C2D_MESSAGE";
    }
}
