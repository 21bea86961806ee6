/*
 * Mutable holder for the non-id fields FavaDiagnosticsEntity parcels: three nested namespaced
 * types, a priority and a setFields id set.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class FavaDiagnosticsEntityHolder {
  public final Set<Integer> setFields = new HashSet<Integer>();

  public FavaDiagnosticsNamespacedTypeEntity primaryType;
  public FavaDiagnosticsNamespacedTypeEntity secondaryType;
  public FavaDiagnosticsNamespacedTypeEntity tertiaryType;
  public int priority;

}
