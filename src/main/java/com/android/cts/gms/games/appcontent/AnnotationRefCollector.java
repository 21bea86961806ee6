/*
 * Acts as a RefCallback that appends one AppContentAnnotationRef per matched row position to the
 * caller's list, which it fills in place.
 */
package com.android.cts.gms.games.appcontent;

import java.util.ArrayList;

final class AnnotationRefCollector implements RefCallback {

    final ArrayList refs;

    AnnotationRefCollector(ArrayList refs) {
        this.refs = refs;
    }

    @Override
    public final void onRef(ArrayList dataHolders, int pos) {
        refs.add(new AppContentAnnotationRef(dataHolders, pos));
    }
}
