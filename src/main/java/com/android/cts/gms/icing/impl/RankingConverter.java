package com.android.cts.gms.icing.impl;

/**
 * Turns a global query's ranking strategy (0 by relevance, 1 by score, 2 by recency) and query mode
 * into the codes the statistics and the index take.
 */
public final class RankingConverter {
    private RankingConverter() {
    }

    /** The statistics' ranking code: the strategy plus 1, 0 for an unknown one. */
    public static int toStatsRanking(int ranking) {
        // Strategy 2 gives 3. Strategies -1 and 3 both give 0, so 0 marks an unknown strategy.
        return ranking >= 0 && ranking <= 2 ? ranking + 1 : 0;
    }

    /** The index's ranking level (SearchFlags' ranking bits): the strategy, by score for an unknown one. */
    public static int toNativeRanking(int ranking) {
        // An unknown strategy such as 5 falls back to 1.
        return ranking >= 0 && ranking <= 2 ? ranking : 1;
    }

    /** The index's match mode: prefix matching (SearchFlags' 0x4) for query mode 1, else exact. */
    public static int toNativeMode(int queryMode, int ranking) {
        return queryMode == 1 ? 0x4 : 0;
    }
}
