/*
 * Factory interface that supplies a DataSourceBuilder through newBuilder.
 */
package com.android.cts.gms.fitness.data2;

public interface DataSourceBuilderProvider {

  DataSourceBuilder newBuilder();

}
