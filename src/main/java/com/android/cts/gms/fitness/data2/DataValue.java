package com.android.cts.gms.fitness.data2;

/**
 * A single int or float value of a data point.
 */
public interface DataValue {

  int getInt();

  boolean isInt();

  float getFloat();

  boolean isFloat();
}
