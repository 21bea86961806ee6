package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.model.ids.FeatureId;

import java.io.DataInput;
import java.io.IOException;

/**
 * A {@link Feature3} read with an explicit id.
 */
public final class FeatureWithId extends Feature3 {

  public FeatureWithId(int id, FeatureId fingerprint, Polyline data,
      StyledText[] segments, Style style, int tag, String label, int scale, float weight, int flags,
      int[] associated) {
    // The id, tag and flags arguments are not stored; only the Feature3 fields are kept.
    super(fingerprint, data, segments, style, label, scale, weight, associated);
  }

  /**
   * Extracts a {@link FeatureWithId} from the input stream.
   *
   * @param in The input stream.
   * @param options An encoding version wrapper.
   * @return A {@link FeatureWithId}.
   * @throws java.io.IOException on read failure.
   */
  public static Feature3 readTagged(DataInput in, ReadOptions options, IntWrapper id)
      throws IOException {
    // Same stream layout as Feature3.read, but the result has type 11.
    return readFeature(in, options, id, true);
  }

  @Override
  public final int getType() {
    return 11;
  }
}
