/*
 * A string set that is filled at construction with every name in
 * DataSourceNameUtils.BUILT_IN_TYPE_NAMES.
 */
package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;

import java.util.Arrays;
import java.util.HashSet;

final class AggregateTypeSet extends HashSet<String> {
  AggregateTypeSet() {
    addAll(Arrays.asList(DataSourceNameUtils.BUILT_IN_TYPE_NAMES));
  }
}
