package com.google.android.location.activity.classifier;

/**
 * Stand-in for the trained phone decision tree 10, whose trained data the program does not hold:
 * it votes UNKNOWN for every window.
 */
public final class PhoneTree10 extends UntrainedTree {
}
