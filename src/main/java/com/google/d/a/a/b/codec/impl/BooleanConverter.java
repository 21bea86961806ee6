/*
 * Converts Boolean values to and from their wire form through the WireValues helpers.
 */
package com.google.d.a.a.b.codec.impl;

import com.google.d.a.a.b.codec.CodecContext;
import com.google.d.a.a.b.codec.ValueCodec;
import com.android.cts.gms.common.internal.Preconditions;

/**
 * Handles Boolean values.
 *
 */
public final class BooleanConverter extends ValueCodec<Boolean, Boolean, BooleanConverter> {

  public BooleanConverter(CodecContext context) {
    super(Boolean.class, false, context);
  }

  @Override
  protected Object toWire(Boolean localValue) {
    return WireValues.booleanToWire(localValue.booleanValue());
  }

  @Override
  protected Boolean fromWire(Object wireValue) {
    // The decoded value goes through Preconditions.check, whose message includes the offending
    // wire value so a bad input can be traced.
    return Preconditions.check(WireValues.fromBoolean(wireValue), "Illegal Boolean value: " + wireValue);
  }
}
