/*
 * Factory interface that returns a DataSetBuilder from newBuilder.
 */
package com.android.cts.gms.fitness.data2;

public interface DataSetBuilderProvider {
  DataSetBuilder newBuilder();
}
