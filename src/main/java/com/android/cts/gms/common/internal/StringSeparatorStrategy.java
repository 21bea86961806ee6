/*
 * Split strategy that holds a literal separator string and hands out SeparatorSplittingIterator
 * instances bound to it.
 */
package com.android.cts.gms.common.internal;

import java.util.Iterator;

final class StringSeparatorStrategy implements SplitStrategy {
    final String separator;

    StringSeparatorStrategy(String str) {
        this.separator = str;
    }

    @Override
    public final Iterator split(Splitter splitter, CharSequence charSequence) {
        return new SeparatorSplittingIterator(this, splitter, charSequence);
    }
}
