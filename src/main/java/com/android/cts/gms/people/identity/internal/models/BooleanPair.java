/*
 * Declares two boolean queries, hidden and primary, for any implementing value.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface BooleanPair {
    boolean isHidden();
    boolean isPrimary();
}
