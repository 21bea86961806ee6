package com.android.cts.gms.people.internal;

/**
 * An item of a people list that describes itself for accessibility (a row's checkbox reads it).
 */
public interface Describable {
    /**
     * The whole of what the checkbox reads out for this item.
     */
    String getDescription();
}
