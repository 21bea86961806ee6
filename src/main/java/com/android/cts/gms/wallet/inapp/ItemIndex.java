/*
 * Holds purchase items grouped into per-key maps and returns the items of one group as an array.
 * getItemsFor requires ready to be true, so the fields must be filled in before the first lookup.
 */
package com.android.cts.gms.wallet.inapp;

import com.android.cts.gms.common.internal.Preconditions;
import com.google.checkout.inapp.proto.ItemSpec;
import com.google.checkout.inapp.proto.PurchaseDetails4;
import com.google.checkout.inapp.proto.detail.Address2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ItemIndex {
  boolean ready;
  ItemSpec[] items;
  Address2[] options;
  Map groups;
  Map byId;

  static final String defaultKey = null;

  // Items are grouped by the address's postal code; a null address uses the default key.
  public final ItemSpec[] getItemsFor(Address2 address) {
    // The state check fails until ready is set.
    Preconditions.checkState(ready);
    String key = (address != null ? address.postalCode : defaultKey);
    ItemSpec[] result;
    // An unknown key returns ItemSpec.emptyArray() rather than null. A found group yields the
    // header of each PurchaseDetails4 value, in the inner map's iteration order.
    if (groups.containsKey(key)) {
      Collection itemSet = ((Map) groups.get(key)).values();
      result = new ItemSpec[itemSet.size()];
      Iterator iterator = itemSet.iterator();
      int i = 0;
      while (iterator.hasNext()) {
        result[i] = ((PurchaseDetails4) iterator.next()).header;
        i++;
      }
    } else {
      result = ItemSpec.emptyArray();
    }
    return result;
  }
}
