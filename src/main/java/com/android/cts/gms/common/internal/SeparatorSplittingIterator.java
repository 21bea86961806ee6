/*
 * Finds a fixed string separator by a straightforward character-by-character scan, giving
 * BaseSplittingIterator the start and end of each match.
 */
package com.android.cts.gms.common.internal;

final class SeparatorSplittingIterator extends BaseSplittingIterator {
    final StringSeparatorStrategy strategy;

    SeparatorSplittingIterator(StringSeparatorStrategy stringSeparatorStrategy, Splitter splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.strategy = stringSeparatorStrategy;
    }

    @Override
    public final int findSeparator(int i) {
        int length = this.strategy.separator.length();
        // Last index at which a full match can begin; when the text is shorter than the separator
        // this is negative and -1 is returned.
        int length2 = this.sequence.length() - length;
        for (int i2 = i; i2 <= length2; i2++) {
            int i3 = 0;
            while (i3 < length) {
                if (this.sequence.charAt(i3 + i2) != this.strategy.separator.charAt(i3)) {
                    break;
                }
                i3++;
            }
            if (i3 == length) {
                // For example, in "a/b" with "/" searched from 0, this returns 1 and separatorEnd
                // gives 2.
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final int separatorEnd(int i) {
        return this.strategy.separator.length() + i;
    }
}
