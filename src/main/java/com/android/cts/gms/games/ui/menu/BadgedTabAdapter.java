package com.android.cts.gms.games.ui.menu;

/** A pager adapter whose tabs carry badge counts. */
public interface BadgedTabAdapter {
    /**
     * One count per tab position; 0 shows no badge.
     */
    TabBadgeCounts getBadgeCounts();
}
