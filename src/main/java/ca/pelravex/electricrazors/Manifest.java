/*
 * Holds one permission name as a constant under Manifest.permission.
 */
package ca.pelravex.electricrazors;

public final class Manifest {
    public static final class permission
            {
        public static final String C2D_MESSAGE="ca.pelravex.electricrazors.permission.C2D_MESSAGE";
    }
};
