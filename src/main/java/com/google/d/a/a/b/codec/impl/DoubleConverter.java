/*
 * Converts Double values to and from wire form through WireValues, unboxing to a primitive double
 * on write. Unlike BooleanConverter, it returns the decoded value without a Preconditions check.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.ValueCodec;

/**
 * Handles Double values.
 *
 */
public final class DoubleConverter extends ValueCodec<Double, Double, DoubleConverter> {
  public DoubleConverter(CodecContext context) {
    super(Double.class, false, context);
  }

  @Override
  protected Object toWire(Double localValue) {
    return WireValues.doubleToWire(localValue.doubleValue());
  }

  @Override
  protected Double fromWire(Object wireValue) {
    return WireValues.fromDouble(wireValue);
  }
}
