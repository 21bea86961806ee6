/*
 * A PersonItem that pairs a title string with a value string.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface NamedValue extends PersonItem {
    String getTitle();
    String getValue();
}
