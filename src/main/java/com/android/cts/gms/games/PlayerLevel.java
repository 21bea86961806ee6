package com.android.cts.gms.games;

/** One level of the player levels: its number and the XP range that it spans. */
public final class PlayerLevel {
    public final int levelNumber;
    /**
     * The XP range this level spans; the next level starts at maxXp.
     */
    public final long minXp;
    public final long maxXp;

    public PlayerLevel(int levelNumber, long minXp, long maxXp) {
        this.levelNumber = levelNumber;
        this.minXp = minXp;
        this.maxXp = maxXp;
    }
}
