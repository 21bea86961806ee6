/*
 * Acts as a RefCallback that reads the tuple at each matched position of its own DataHolder and
 * stores that tuple's name and value as a string entry in a Bundle. It ignores the holder list
 * passed to onRef and reads only the holder given at construction.
 */
package com.android.cts.gms.games.appcontent;

import android.os.Bundle;

import com.android.cts.gms.common.data.DataHolder;

import java.util.ArrayList;

final class TupleBundleCollector implements RefCallback {

    final DataHolder dataHolder;
    final Bundle bundle;

    TupleBundleCollector(DataHolder dataHolder, Bundle bundle) {
        this.dataHolder = dataHolder;
        this.bundle = bundle;
    }

    @Override
    public final void onRef(ArrayList dataHolders, int pos) {
        AppContentTuple tuple = new AppContentTupleRef(dataHolder, pos);
        // When two matched tuples share a name, the later row's value replaces the earlier one in
        // the Bundle.
        bundle.putString(tuple.getName(), tuple.getValue());
    }
}
