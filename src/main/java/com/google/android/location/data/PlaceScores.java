package com.google.android.location.data;

/**
 * What a level selector answers: the level it chose.
 */
public final class PlaceScores {
    public final String level;

    public PlaceScores(String level) {
        this.level = level;
    }

    @Override
    public String toString() {
        // A null level prints as "null" here and does not throw.
        return "PlaceScores [level=" + level + "]";
    }
}
