package com.google.android.location.activity.classifier.watch;

import com.google.android.location.activity.classifier.UntrainedTree;

/**
 * Stand-in for the trained watch decision tree 7, whose trained data the program does not hold:
 * it votes UNKNOWN for every window.
 */
public final class WatchTree7 extends UntrainedTree {
}
