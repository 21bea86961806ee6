package com.android.cts.gms.games;

/**
 * A player's XP and level: the current level and the next (the same object at the top level).
 */
public final class PlayerLevelInfo {
    public final long currentXpTotal;
    public final PlayerLevel currentLevel;
    /**
     * The same object as currentLevel at the top level, so a reference check finds it.
     */
    public final PlayerLevel nextLevel;

    public PlayerLevelInfo(long currentXpTotal, PlayerLevel currentLevel, PlayerLevel nextLevel) {
        this.currentXpTotal = currentXpTotal;
        this.currentLevel = currentLevel;
        this.nextLevel = nextLevel;
    }
}
