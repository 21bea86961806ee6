/*
 * A PersonItem that carries one text string and a single default flag.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface FlaggedText extends PersonItem {
    boolean isDefault();
    String getText();
}
