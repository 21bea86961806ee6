/*
 * Exposes a mutation's start index and number of elements affected.
 */
package com.google.ot.operation;

import com.google.d.b.absent.Option;

public interface PositionedMutation extends Option {
  int getCount();
  int getIndex();
}
