package com.android.cts.gms.games.ui.menu;

/** The badge count of each tab of a tab strip (0 shows no badge). */
public interface TabBadgeCounts {
    /**
     * Position is the tab's index; 0 shows no badge.
     */
    int getBadgeCount(int position);
}
