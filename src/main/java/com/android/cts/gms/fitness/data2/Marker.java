package com.android.cts.gms.fitness.data2;

/** Marker interface without members. */
public interface Marker {}
