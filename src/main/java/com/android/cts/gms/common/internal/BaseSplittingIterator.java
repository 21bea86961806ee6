/*
 * Splits a character sequence into strings, one piece per call to computeNext, using subclass
 * hooks that locate a separator and its end. With trimResults set, zero-length pieces are dropped,
 * so "a==b" split on "=" gives "a" and "b", and "/x/y" split on "/" gives "x" and "y".
 */
package com.android.cts.gms.common.internal;

abstract class BaseSplittingIterator extends AbstractStateIterator {
    /**
     * Start of the next unread piece; -1 means the last piece has been handed out.
     */
    int offset = 0;
    final CharSequence sequence;
    final boolean trimResults;

    abstract int findSeparator(int i);

    abstract int separatorEnd(int i);

    protected BaseSplittingIterator(Splitter splitter, CharSequence charSequence) {
        super((byte) 0);
        this.trimResults = splitter.trimResults;
        this.sequence = charSequence;
    }

    @Override
    protected final Object computeNext() {
        int end;
        while (this.offset != -1) {
            int i = this.offset;
            int findSeparator = findSeparator(this.offset);
            if (findSeparator == -1) {
                end = this.sequence.length();
                // No further separator, so this piece runs to the end and the next call finishes.
                this.offset = -1;
            } else {
                this.offset = separatorEnd(findSeparator);
                end = findSeparator;
            }
            // Empty pieces are skipped when the flag is set
            if (!this.trimResults || i != end) {
                return this.sequence.subSequence(i, end).toString();
            }
        }
        // Returning null with DONE tells AbstractStateIterator.hasNext that the sequence is over.
        this.state = State.DONE;
        return null;
    }
}
