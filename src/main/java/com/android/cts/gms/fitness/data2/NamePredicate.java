/*
 * Accepts a data source whose name equals the stored name exactly; a null source name is rejected.
 */
package com.android.cts.gms.fitness.data2;

final class NamePredicate implements DataSourcePredicate {

  final PredicateBuilder builder;

  final String name;

  NamePredicate(PredicateBuilder builder, String name) {
    this.builder = builder;
    this.name = name;
  }

  @Override
  public boolean accepts(DataSource2 source) {
    return name.equals(source.getName());
  }

}
