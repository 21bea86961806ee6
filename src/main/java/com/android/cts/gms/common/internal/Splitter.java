/*
 * Immutable splitting configuration: a separator strategy plus a flag that drops empty pieces.
 * trimResults returns a new instance, and split is lazy, so nothing is scanned until iteration
 * starts.
 */
package com.android.cts.gms.common.internal;

final class Splitter {
    final SplitStrategy strategy;
    final boolean trimResults;

    private Splitter(SplitStrategy splitStrategy) {
        this(splitStrategy, false);
    }

    private Splitter(SplitStrategy splitStrategy, boolean z) {
        this.strategy = splitStrategy;
        this.trimResults = z;
    }

    public static Splitter on(String str) {
        // An empty separator is rejected because it could never move the split position forward.
        if (str.length() != 0) {
            return new Splitter(new StringSeparatorStrategy(str));
        }
        throw new IllegalArgumentException("separator may not be empty or null");
    }

    public final Splitter trimResults() {
        return new Splitter(this.strategy, true);
    }

    public final Iterable split(CharSequence charSequence) {
        // Each iterator taken from the result splits the sequence again from the start.
        return new SplittingIterable(this, charSequence);
    }
}
