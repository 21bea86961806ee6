/*
 * Orders AddressData entries by key, ignoring case. Ties are broken by label text, also ignoring
 * case, but only when both labels are non-null; otherwise equal keys compare as 0.
 */
package com.android.cts.gms.wallet.common.account;

import java.util.Comparator;

final class AddressDataComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
      AddressData addressData = (AddressData) lhs;
      AddressData addressData2 = (AddressData) rhs;

       int i = String.CASE_INSENSITIVE_ORDER.compare(addressData.key, addressData2.key);
       if (i == 0 && addressData.label != null && addressData2.label != null) {
           i = String.CASE_INSENSITIVE_ORDER.compare(addressData.label.toString(), addressData2.label.toString());
       }

       return i;
    }
}
