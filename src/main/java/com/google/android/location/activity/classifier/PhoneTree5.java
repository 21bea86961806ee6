package com.google.android.location.activity.classifier;

/**
 * Stand-in for the trained phone decision tree 5, whose trained data the program does not hold:
 * it votes UNKNOWN for every window.
 */
public final class PhoneTree5 extends UntrainedTree {
}
