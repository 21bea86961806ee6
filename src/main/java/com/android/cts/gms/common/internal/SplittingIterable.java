/*
 * Iterable over the pieces of a sequence; each iterator call asks the splitter's strategy for a
 * new iterator.
 */
package com.android.cts.gms.common.internal;

import java.util.Iterator;

final class SplittingIterable implements Iterable {
    final Splitter splitter;
    final CharSequence sequence;

    SplittingIterable(Splitter splitter2, CharSequence charSequence) {
        this.splitter = splitter2;
        this.sequence = charSequence;
    }

    @Override
    public final Iterator iterator() {
        return this.splitter.strategy.split(this.splitter, this.sequence);
    }
}
