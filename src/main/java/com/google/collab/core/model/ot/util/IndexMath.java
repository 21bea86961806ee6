package com.google.collab.core.model.ot.util;

/**
 * Moves an index past a concurrent insert (delta > 0 values at changeIndex) or delete (-delta
 * values from changeIndex). With inclusive set, an index equal to changeIndex counts as after an
 * insert and inside a delete (the index names an element); without it, it counts as before both
 * (the index names a position between elements).
 */
public final class IndexMath {

    private IndexMath() {
    }

    /**
     * Treats an index equal to changeIndex as a position, as with inclusive false.
     */
    public static int adjustIndex(int index, int changeIndex, int delta, boolean canBeDeleted) {
        return adjustIndex(index, changeIndex, delta, canBeDeleted, false);
    }

    /**
     * The index after the change. An index inside a deleted range becomes -1 when canBeDeleted,
     * else the start of the range.
     */
    public static int adjustIndex(int index, int changeIndex, int delta, boolean canBeDeleted,
            boolean inclusive) {
        if (delta >= 0) {
            // Insert of 2 at 3: index 5 becomes 7, index 3 stays 3 unless inclusive. A delta of 0
            // leaves every index as it is.
            return index > changeIndex || (inclusive && index == changeIndex) ? index + delta : index;
        }
        if (index < changeIndex || (!inclusive && index == changeIndex)) {
            return index;
        }
        // Past the deleted range: index 7, changeIndex 3, delta -2 gives 5.
        if (index >= changeIndex - delta) {
            return index + delta;
        }
        // Inside the range: index 4, changeIndex 3, delta -2 gives -1, or 3 when it cannot be
        // deleted.
        return canBeDeleted ? -1 : changeIndex;
    }

    /**
     * Same result as adjustIndex with all five arguments.
     */
    public static int shiftIndex(int index, int changeIndex, int delta, boolean canBeDeleted,
            boolean inclusive) {
        return adjustIndex(index, changeIndex, delta, canBeDeleted, inclusive);
    }
}
