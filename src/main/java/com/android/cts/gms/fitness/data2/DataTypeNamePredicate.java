/*
 * Accepts a data source whose data type name equals the stored name. A null source name gives
 * false, and a null stored name throws.
 */
package com.android.cts.gms.fitness.data2;

final class DataTypeNamePredicate implements DataSourcePredicate {

  final PredicateBuilder builder;

  final String dataTypeName;

  DataTypeNamePredicate(PredicateBuilder builder, String dataTypeName) {
    this.builder = builder;
    this.dataTypeName = dataTypeName;
  }

  @Override
  public boolean accepts(DataSource2 source) {
    return dataTypeName.equals(source.getDataTypeName());
  }

}
