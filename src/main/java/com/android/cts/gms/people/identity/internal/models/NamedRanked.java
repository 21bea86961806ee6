/*
 * A PersonItem with a display name, a string value and an integer rank.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface NamedRanked extends PersonItem {
    String getDisplayName();
    int getRank();
    String getValue();
}
