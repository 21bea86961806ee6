package com.android.cts.gms.fitness.data2;

/**
 * Describes the various types of a data source.
 */
public enum DataSourceType {

  DERIVED,

  RAW

}
