package com.android.cts.gms.herrevad.model;

import java.io.Serializable;

/** One extra stat of a network quality report: a key and its string value. */
public class ExtraStat implements Serializable {
    /**
     * This is serialized inside NetworkObservation, so changing its fields affects reading stored
     * observations too.
     */
    public String key;
    public String value;
}
