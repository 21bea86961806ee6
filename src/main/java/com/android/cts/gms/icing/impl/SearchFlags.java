package com.android.cts.gms.icing.impl;

/**
 * Splits the flags of a query specification into the settings of the query's parts: the flags
 * its session reports, how the index ranks the results and how it matches the terms.
 */
public final class SearchFlags {

    /** Bits of the query flags that choose the ranking. */
    static final int RANKING_MASK = 0x3;
    /** The query flag that asks for prefix matching of every term. */
    static final int PREFIX_MATCH = 0x4;

    private SearchFlags() {
    }

    /** The session reports every flag the query was given. */
    public static int toSessionFlags(int flags) {
        return flags;
    }

    public static int toRankingFlags(int flags) {
        // Keeps the two low bits: flags 0x7 give ranking 3, with the prefix bit removed.
        return flags & RANKING_MASK;
    }

    /** The match mode the query names, with prefix matching added when its flag is set. */
    public static int toMatchFlags(int matchMode, int flags) {
        // Match mode 0 with flags 0x5 gives 0x4. No flag bit other than 0x4 reaches the match
        // mode.
        return matchMode | (flags & PREFIX_MATCH);
    }
}
