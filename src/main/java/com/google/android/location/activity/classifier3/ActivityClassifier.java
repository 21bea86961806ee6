package com.google.android.location.activity.classifier3;

import com.google.android.location.data.IntSequence;
import com.google.android.location.signal.StatePath;
import com.google.android.location.util2.LocationUtils;

import java.util.Map;

public final class ActivityClassifier {
  public final Scratch scratch;
  public boolean enabled;
  public Map activityMap;
  public Map sampleMap;
  public Map stateMap;
  /** The device was last seen face down (a drop is reported once until it is face up again). */
  public boolean faceDown;

  public ActivityClassifier(Map activityMap, Map stateMap, Map sampleMap) {
    this.activityMap = null;
    this.sampleMap = null;
    this.stateMap = null;
    enabled = true;
    // All three maps are checked before any is assigned.
    LocationUtils.checkNotNull(activityMap);
    LocationUtils.checkNotNull(stateMap);
    LocationUtils.checkNotNull(sampleMap);
    this.activityMap = activityMap;
    this.stateMap = stateMap;
    this.sampleMap = sampleMap;
    scratch = new Scratch();
  }

  /** Returns the index of the row closest (squared distance) to the given 3-value point. */
  public static int nearestCluster(double[] values, Matrix2 matrix2) {
    boolean flag;
    // Only three-column matrices are accepted; values needs at least three entries.
    if (3 == matrix2.cols) {
      flag = true;
    } else {
      flag = false;
    }
    LocationUtils.checkArgument(flag);
    double best = Double.MAX_VALUE;
    int i = 0;
    for (int j = 0; j < matrix2.rows; j++) {
      // This overwrites matrix2.sums, so the matrix's scratch row sums change on every call.
      matrix2.sums[j] = 0.0D;
      for (int k = 0; k < matrix2.cols; k++) {
        double diff = values[k] - matrix2.data[j][k];
        matrix2.sums[j] += diff * diff;
      }

      // The strict less-than keeps the lowest index on ties; zero rows returns 0.
      if (matrix2.sums[j] < best) {
        best = matrix2.sums[j];
        i = j;
      }
    }

    return i;
  }

  /** Skips values equal to {@code i} and reports whether the first differing one is {@code i - 1}. */
  public static boolean lastReadWasPrevious(IntSequence sequence, int i, int j) {
    int k = -1;
    int l = 0;
    boolean flag = false;
    do {
      if (!sequence.hasNext()) {
        break;
      }
      // At most j + 1 values are read.
      if (l > j) {
        break;
      }
      k = sequence.next();
      if (k != i) {
        break;
      }
      l++;
    } while (true);
    // If nothing was read, k stays -1, so this returns true exactly when i is 0.
    if (k == i - 1) {
      flag = true;
    }
    return flag;
  }

  /** Returns false as soon as one of the next values read differs from {@code i}. */
  public static boolean nextAllEqual(IntSequence sequence, int i, int j) {
    boolean flag = false;
    int k = 0;
    do {
      if (!sequence.hasNext()) {
        break;
      }
      // At most j + 1 values are read; an empty sequence yields true.
      if (k > j) {
        break;
      }
      if (sequence.next() != i) {
        return flag;
      }
      k++;
    } while (true);
    flag = true;
    return flag;
  }

  /** Whether the path is in the state at the position (false past its end). */
  public static boolean hasStateAt(StatePath path, int position, int state) {
    return position >= 0 && position < path.length() && path.stateAt(position) == state;
  }

  /** Whether the path spends at least the given number of steps in the state. */
  public static boolean hasMinDuration(StatePath path, int state, int steps) {
    int count = 0;
    for (int i = 0; i < path.length(); i++) {
      if (path.stateAt(i) == state) {
        count++;
      }
    }
    return count >= steps;
  }
}
