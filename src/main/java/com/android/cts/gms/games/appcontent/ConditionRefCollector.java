/*
 * Acts as a RefCallback that appends one AppContentConditionRef per matched row position to the
 * caller's list, filling it in place.
 */
package com.android.cts.gms.games.appcontent;

import java.util.ArrayList;

final class ConditionRefCollector implements RefCallback {

    final ArrayList refs;

    ConditionRefCollector(ArrayList refs) {
        this.refs = refs;
    }

    @Override
    public final void onRef(ArrayList dataHolders, int pos) {
        refs.add(new AppContentConditionRef(dataHolders, pos));
    }
}
