/*
 * Holds a public table of six feature ids, the integers one through six.
 */
package com.android.cts.gms.contextmanager;

public final class FeatureIds {
    public static final int[] ids = new int[]{1, 2, 3, 4, 5, 6};
}
