/*
 * Returns a raw List of entries along with four status flags; not a PersonItem.
 */
package com.android.cts.gms.people.identity.internal.models;

import java.util.List;

public interface ListFlags {
    List getEntries();
    boolean isComplete();
    boolean isDirty();
    boolean isEmpty();
    boolean isSynced();
}
