/*
 * Float-only DataValue: isFloat is true, isInt is false, and getInt throws, so callers must check
 * isFloat or isInt before reading the value.
 */
package com.android.cts.gms.fitness.data2;

final class FloatDataValue implements DataValue {

  private final float value;

  FloatDataValue(float value) {
    this.value = value;
  }

  @Override
  public int getInt() {
    throw new UnsupportedOperationException("Cannot retrieve int from floating value");
  }

  @Override
  public boolean isInt() {
    return false;
  }

  @Override
  public float getFloat() {
    return value;
  }

  @Override
  public boolean isFloat() {
    return true;
  }
}
