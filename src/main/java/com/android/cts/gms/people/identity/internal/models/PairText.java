/*
 * A PersonItem that pairs a key string with a value string through getPairValue.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface PairText extends PersonItem {
    String getKey();
    String getPairValue();
}
