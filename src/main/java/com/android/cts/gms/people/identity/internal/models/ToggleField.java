/*
 * A PersonItem with two boolean states, enabled and selected.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface ToggleField extends PersonItem {
    boolean isEnabled();
    boolean isSelected();
}
