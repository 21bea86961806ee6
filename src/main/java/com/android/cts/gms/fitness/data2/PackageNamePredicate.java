/*
 * Accepts a data source whose app info reports the stored package name. A source with no app info
 * is rejected before any name is compared.
 */
package com.android.cts.gms.fitness.data2;

final class PackageNamePredicate implements DataSourcePredicate {

  final PredicateBuilder builder;

  final String packageName;

  PackageNamePredicate(PredicateBuilder builder, String packageName) {
    this.builder = builder;
    this.packageName = packageName;
  }

  @Override
  public boolean accepts(DataSource2 source) {
    return source.getAppInfo() != null && packageName.equals(source.getAppInfo().getPackageName());
  }

}
