/*
 * A PersonItem exposing three ordered strings: first, second and third.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface TripleText extends PersonItem {
    String getFirst();
    String getSecond();
    String getThird();
}
