package com.google.android.location.activity.classifier;

/**
 * Stand-in for the trained phone decision tree 6, whose trained data the program does not hold:
 * it votes UNKNOWN for every window.
 */
public final class PhoneTree6 extends UntrainedTree {
}
