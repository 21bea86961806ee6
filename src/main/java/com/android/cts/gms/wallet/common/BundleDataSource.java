/*
 * Adapts an Android Bundle to the DataSource2 reading interface, the same interface JsonDataSource
 * offers over JSON. String lookups go through CryptoUtil. Child lookups wrap each nested Bundle
 * found under a key in a new BundleDataSource, so nested Bundles can be walked level by level.
 */
package com.android.cts.gms.wallet.common;

import android.os.Bundle;
import android.os.Parcelable;

import com.android.cts.gms.common.util.CryptoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class BundleDataSource implements DataSource2 {
    private final Bundle bundle;

    protected BundleDataSource(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final String getString(String str, String str2) {
        return CryptoUtil.getString(this.bundle, str, str2);
    }

    @Override
    public final ArrayList getChildren(String str) {
        // Children may be stored as a parcelable ArrayList or as a Parcelable array. The list form
        // is tried first, and null comes back only when neither form exists under the key.
        List parcelableArrayList = this.bundle.getParcelableArrayList(str);
        if (parcelableArrayList == null) {
            Parcelable[] parcelableArray = this.bundle.getParcelableArray(str);
            if (parcelableArray == null) {
                return null;
            }
            // The array form is what JsonBundles writes for arrays of JSON objects.
            parcelableArrayList = Arrays.asList(parcelableArray);
        }
        ArrayList arrayList = new ArrayList(parcelableArrayList.size());
        Iterator it = parcelableArrayList.iterator();
        while (it.hasNext()) {
            Parcelable parcelable = (Parcelable) it.next();
            // Elements that are not Bundles are skipped, so the result can be shorter than the
            // stored collection, or empty.
            if (parcelable instanceof Bundle) {
                arrayList.add(new BundleDataSource((Bundle) parcelable));
            }
        }
        return arrayList;
    }
}
