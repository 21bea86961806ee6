/*
 * A PersonItem that also exposes a single label string through getLabel.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface LabelItem extends PersonItem {
    String getLabel();
}
