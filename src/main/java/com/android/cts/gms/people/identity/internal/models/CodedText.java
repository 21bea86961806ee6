/*
 * Extends PersonItem with an integer code plus label, type and value strings.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface CodedText extends PersonItem {
    int getCode();
    String getLabel();
    String getType();
    String getValue();
}
