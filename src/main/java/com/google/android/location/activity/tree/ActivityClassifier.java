package com.google.android.location.activity.tree;

/**
 * A decision tree over the 48 features of an activity window: it answers with the index of the
 * activity class it chooses.
 */
public abstract class ActivityClassifier {
  /**
   * The features are positional only. Callers must pass f0 to f47 in the order the subclass's tree
   * tests them, and a swap still compiles.
   */
  public abstract int classify(float f0, float f1, float f2, float f3, float f4, float f5,
      float f6, float f7, float f8, float f9, float f10, float f11,
      float f12, float f13, float f14, float f15, float f16, float f17,
      float f18, float f19, float f20, float f21, float f22, float f23,
      float f24, float f25, float f26, float f27, float f28, float f29,
      float f30, float f31, float f32, float f33, float f34, float f35,
      float f36, float f37, float f38, float f39, float f40, float f41,
      float f42, float f43, float f44, float f45, float f46, float f47);
}
