/*
 * A PersonItem that also exposes a single identifier string through getIdentifier.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface IdItem extends PersonItem {
    String getIdentifier();
}
