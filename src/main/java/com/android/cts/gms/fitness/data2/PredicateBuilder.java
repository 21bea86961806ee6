/*
 * Builds a data source filter by AND-ing each new condition onto the current predicate, starting
 * from ACCEPT_ALL.
 */
package com.android.cts.gms.fitness.data2;

public final class PredicateBuilder {

  public DataSourcePredicateHolder predicate = DataSourcePredicateHolder.ACCEPT_ALL;

  public PredicateBuilder withPackageName(String packageName) {
    return addPredicate(new PackageNamePredicate(this, packageName));
  }

  public PredicateBuilder withDataTypeName(String dataTypeName) {
    return addPredicate(new DataTypeNamePredicate(this, dataTypeName));
  }

  public PredicateBuilder withName(String searchTerm) {
    return addPredicate(new NamePredicate(this, searchTerm));
  }

  /**
   * Each call nests the old predicate as the left side. With two calls, a source is tested against
   * accept-all, then the first condition, then the second, and testing stops at the first
   * rejection.
   */
  private PredicateBuilder addPredicate(DataSourcePredicate predicate) {
    DataSourcePredicateHolder left = this.predicate;
    DataSourcePredicateHolder right = new DataSourcePredicateHolder(predicate);
    this.predicate =
        new DataSourcePredicateHolder(new AndSourcePredicate(left, right));
    return this;
  }
}
