package com.google.android.location.activity.classifier3;

import com.google.android.location.signal.State;
import com.google.android.location.signal.StateSequence;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the trained gesture models (per gesture: the Gaussian cluster means, the state
 * transitions and the sequence settings), which the program does not hold. Each gesture that
 * the detector classifies (1 swipe; 2, 3, 4, 6, 8 the exercises) gets the plainest entry that lets
 * the code run: one cluster at zero, one state that stays in itself, and a sequence of one state
 * that never scores above its threshold. So no swipe or exercise is ever detected; the drop
 * (gesture 10) needs no model.
 */
public final class ActivityModelTables {
  private static final int[] GESTURES = {1, 2, 3, 4, 6, 8};

  private ActivityModelTables() {}

  /** Per gesture, the cluster means (a Matrix2 of 3 columns) that nearestCluster picks from. */
  public static Map getGaussianModels() {
    Map<Integer, Matrix2> models = new HashMap<>();
    for (int gesture : GESTURES) {
      models.put(gesture, new Matrix2(new double[][] {{0.0, 0.0, 0.0}}));
    }
    return models;
  }

  /** Per gesture, its states (a cluster's index is its state's index). */
  public static Map getTransitionModels() {
    Map<Integer, State[]> states = new HashMap<>();
    for (int gesture : GESTURES) {
      states.put(gesture, new State[] {new State(0, new double[] {0.0})});
    }
    return states;
  }

  /** Per gesture, the sequence its states are scored in. */
  public static Map getSensorModels() {
    Map<Integer, StateSequence> sequences = new HashMap<>();
    for (int gesture : GESTURES) {
      sequences.put(gesture, new StateSequence(1, 1, 0.0));
    }
    return sequences;
  }
}
