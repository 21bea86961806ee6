package com.android.cts.gms.fitness.data2;

/** A simple int value wrapper. */
public interface IntValue {
  int getValue();
}
