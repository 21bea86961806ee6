package com.android.cts.gms.people.identity.internal.models;

/**
 * A PersonItem exposing description, display name and formatted strings, plus five boolean flags
 * for field state.
 */
public interface ProfileFlags extends PersonItem {
    String getDescription();
    String getDisplayName();
    String getFormatted();
    boolean isEditable();
    boolean isLocked();
    boolean isPrimaryField();
    boolean isRequired();
    boolean isVisible();
}
