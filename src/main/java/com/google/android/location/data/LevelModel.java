package com.google.android.location.data;

import com.google.s.a.b.b.a_2;

/**
 * A floor level's model as the server's level reply carries it. Used by
 * places.LevelSelectorCallback: it is read from the reply's message, which it keeps.
 */
public final class LevelModel {
    public final a_2 message;

    private LevelModel(a_2 message) {
        this.message = message;
    }

    public static LevelModel fromProto(a_2 message) {
        return new LevelModel(message);
    }
}
