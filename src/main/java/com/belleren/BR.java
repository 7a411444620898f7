package com.belleren;

/**
 * A utility class that provides access to variable IDs defined in each XML layout that was used
 * to generate the Binder classes. This class is an incremental number and might be changed if a
 * new variable is inserted into the layouts.
 */
public class BR {
    /**
     * The mapper below maps ids 0, 1 and 2 back to these names.
     */
    public static final int _all = 0;

    public static final int activity = 1;

    public static final int userid = 2;
}
