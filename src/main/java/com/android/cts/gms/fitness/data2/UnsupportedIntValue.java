/*
 * IntValue whose getValue always throws UnsupportedOperationException.
 */
package com.android.cts.gms.fitness.data2;

final class UnsupportedIntValue implements IntValue {

  @Override
  public int getValue() {
    throw new UnsupportedOperationException();
  }
}
