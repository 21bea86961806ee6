package com.google.android.location.data;

import java.util.Map;

/**
 * A cluster's level selector, as the level provider hands it out: it scores the floor levels of
 * a building from the signal strengths of a scan's access points.
 */
public interface TowerResult {
    /**
     * The map is raw, so its key and value types are set by each implementation.
     */
    PlaceScores scoreLevel(Map strengths);
}
