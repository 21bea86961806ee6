package com.google.android.location.activity.classifier3;

/**
 * Working space that an ActivityClassifier keeps for its computations; no caller reads it yet.
 */
public final class Scratch {
}
