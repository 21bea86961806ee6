/*
 * Chained setters that record an int or a float value.
 */
package com.android.cts.gms.fitness.data2;

public interface DataValueBuilder {
  DataValueBuilder setInt(int value);
  DataValueBuilder setFloat(float value);
}
