package com.google.android.location.cache;

import com.google.android.location.data.LevelModel;
import com.google.s.a.b.b.a_2;

/** A level cache entry: the level's model and the message it was read from. */
public final class CachedLevelModel {
    public final LevelModel model;
    /**
     * Nothing here ties the two, so a caller must pass the message the model was read from.
     */
    public final a_2 message;

    public CachedLevelModel(LevelModel model, a_2 message) {
        this.model = model;
        this.message = message;
    }
}
