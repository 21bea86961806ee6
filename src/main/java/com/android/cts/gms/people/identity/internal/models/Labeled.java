/*
 * Declares an enabled flag and a label string for implementers.
 */
package com.android.cts.gms.people.identity.internal.models;

public interface Labeled {
  boolean isEnabled();

  String getLabel();
}
