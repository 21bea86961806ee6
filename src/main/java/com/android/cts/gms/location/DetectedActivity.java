package com.android.cts.gms.location;

/**
 * An activity the user is taken to be doing (a() is its type: 0 in vehicle, 1 on bicycle, 2 on
 * foot, 3 still, 4 unknown, 5 tilting, ...) and the confidence of that, 0 to 100.
 */
public final class DetectedActivity {
    final int type;
    final int confidence;

    /**
     * Nothing is checked here: a confidence outside 0 to 100 is kept as given.
     */
    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    /**
     * getType() delegates here, so both accessors always return the same field.
     */
    public final int a() {
        return type;
    }

    public final int getType() {
        return a();
    }

    public final int getConfidence() {
        return confidence;
    }

    @Override
    public final String toString() {
        return "DetectedActivity [type=" + type + ", confidence=" + confidence + "]";
    }
}
