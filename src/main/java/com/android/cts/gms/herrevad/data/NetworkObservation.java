package com.android.cts.gms.herrevad.data;

import com.android.cts.gms.herrevad.model.ExtraStat;

import java.io.Serializable;

/**
 * One network quality observation, as NetworkQualityLogger converts it from a client's report and
 * keeps it in the report file: its measurements (-1 where unset), the package that sent it, the
 * time, its extra stats, and the scores that the clearcut comparators order a batch by.
 */
public class NetworkObservation implements Serializable {
    /**
     * Observations are stored by Java serialization with the default serialVersionUID. Adding,
     * removing or retyping a field can make ones written before unreadable.
     */
    public int limit;
    public long bytesIn;
    public long downloadSize;
    public long uploadSize;
    public int level;
    public String networkType;
    public long timestamp;
    public ExtraStat[] customParams;
    public double downloadScore;
    public double uploadScore;
}
