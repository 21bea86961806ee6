/*
 * Accepts an ItemSpec whose priority is 0; an argument that is not an ItemSpec throws
 * ClassCastException.
 */
package com.android.cts.gms.wallet.service.cachedinternal;

import com.android.cts.gms.common.util.Predicate;

final class InstrumentFilter implements Predicate {

  @Override
  public final boolean test(Object object) {
    return ((com.google.checkout.inapp.proto.ItemSpec) object).priority == 0;
  }
}
