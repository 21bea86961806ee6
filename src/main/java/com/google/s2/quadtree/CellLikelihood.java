package com.google.s2.quadtree;

import com.google.serialization.proto.micro.message.ProtoMessage;
import com.google.s2.localizer.BlockTransform;
import com.google.s2.localizer.MacReading;
import com.google.s2.localizer.MerchantStore;
import com.google.s2.localizer.Metadata;

import java.util.Arrays;

/** Computes the likelihood that a measurement was taken in a cell neighborhood. */
public final class CellLikelihood {
  /** Cached value of -1/2 * log (2pi) */
  private static final double NEG_HALF_LOG_TWO_PI = -0.5d * Math.log(2.0d * Math.PI);

  /** Default log standard deviation of the reference distribution. */
  static final float LOG_TWENTY = (float) Math.log(20.0d);

  /** Mean dBm of the reference distribution. */
  static float meanDbm = -93.0f;

  /** Log standard deviation of the reference distribution. */
  static float stdevLogDbm = LOG_TWENTY;

  /** Indicates that the quadtree's stdev should be used in gaussianLogTerm(). */
  static boolean useStdevScale = true;

  /** Reused to avoid re-allocation. */
  static BlockTransform result = new BlockTransform();

  /**
   * Scores the quadtree cell of the given target for being a likely source of the given
   * measurement data.
   *
   * <p>For each entry of the cell, the first mac address that is also found in the measurement
   * adds its log likelihood under the quadtree's gaussian and removes its log likelihood under the
   * reference gaussian.
   *
   * @param target Candidate cell to consider.
   * @param source measurement data to read from.
   * @param logBias extra term to add to the log likelihood.
   * @return a {@link BlockTransform} struct containing the log likelihood value and a count of how
   *     many wifi mac address readings were matched.
   */
  public static BlockTransform computeLogLikelihood(MerchantStore target, Metadata source,
          double logBias) {
    // result is a shared static instance, so every call resets and overwrites it; a caller must
    // read count and logLikelihood before the next call, and concurrent calls share it.
    result.count = 0;
    double baseline = 0.0d;
    int numChildren = QuadtreeHeader.getPredictiveCount(target.quadtree, target.cell.id);
    for (int k = 0; k < numChildren; ++k) {
      int idx;
      switch (QuadtreeHeader.getVersion(target.quadtree)) {
        case 1:
          idx = QuadtreeReader.readCellIndex(target.quadtree, target.cell.id, k);
          break;
        default:
          throw new IllegalArgumentException("Unknown protocol version on getMacCount.");
      }
      // idx is the number of mac ids in entry k, read from the entry's leading byte; zero skips
      // the entry.
      for (int n = 0; n < idx; ++n) {
        // Find the id of the Nth mac address at the kth entry of the quadtree cell.
        long macId;
        switch (QuadtreeHeader.getVersion(target.quadtree)) {
          case 1:
            macId = QuadtreeReader.readCellId(target.quadtree, target.cell.id, k, n);
            break;
          default:
            throw new IllegalArgumentException("Unknown protocol version on getMac.");
        }
        // The search key is stored on source, so this mutates source and two threads must not
        // score the same Metadata at once.
        source.searchKey.mac = macId;

        // See if the measurement data contains the mac.
        int index = Arrays.binarySearch(source.readings.entries, 0, source.readings.size,
            source.searchKey, MacReading.MAC_COMPARATOR);
        if (index >= 0) {
          double measuredDbmReading = source.getDbm(index);
          // The reference term is subtracted so the score is a ratio against
          // computeNullLogLikelihood, not an absolute likelihood.
          baseline -= gaussianLogTerm(
              measuredDbmReading, CellLikelihood.meanDbm, stdevLogDbm);
          // Quadtree's dBm readings are represented by a gaussian.
          double cellMeanDbm;
          switch (QuadtreeHeader.getVersion(target.quadtree)) {
            case 1:
              cellMeanDbm = QuadtreeReader.readMeanDbm(target.quadtree, target.cell.id, k);
              break;
            default:
              throw new IllegalArgumentException("Unknown protocol version on getMeanDbm.");
          }
          // Without the per-entry scale, every entry uses the global log stdev.
          double cellStdev = stdevLogDbm;
          if (useStdevScale) {
            switch (QuadtreeHeader.getVersion(target.quadtree)) {
              case 1:
                cellStdev = QuadtreeReader.readStdevScale(target.quadtree, target.cell.id, k);
                break;
              default:
                throw new IllegalArgumentException(
                    "Unknown protocol version on getStdevLogDbm.");
            }
          }
          // Both terms omit the -1/2 log(2pi) constant; it cancels here because each match adds
          // one and removes one.
          baseline += gaussianLogTerm(measuredDbmReading, cellMeanDbm, cellStdev);
          ++result.count;
          // Only the first matching mac of each entry is scored.
          break;
        }
      }
    }
    // logBias is added once per call, after all entries, even when no mac matched.
    result.logLikelihood = logBias + baseline;
    return result;
  }

  /**
   * Returns the *log likelihood* of the measurement under the reference distribution alone.
   */
  public static double computeNullLogLikelihood(Metadata source) {
    double result = 0.0d;
    int n = source.readings.size;
    for (int i = 0; i < n; ++i) {
      result += gaussianLogTerm(source.getDbm(i), meanDbm, stdevLogDbm);
    }
    // The -1/2 log(2pi) constant is added once per reading here, because gaussianLogTerm leaves it
    // out. With no readings the result is 0.
    return (n * NEG_HALF_LOG_TWO_PI) + result;
  }

  /**
   * Log density of a gaussian without its constant, with the third argument a log standard
   * deviation: -s - (x - m)^2 / (2 e^(2s)). For x = -80, m = -93, s = ln 20: -2.996 - 169 / 800 =
   * about -3.207.
   */
  private static double gaussianLogTerm(double dbm, double qtreed, double regconstant) {
    double tapt = dbm - qtreed;
    double functionctoror = 0.5 * tapt;
    double doorstop = -(regconstant + functionctoror * tapt / Math.exp(2.0d * regconstant));
    return doorstop;
  }

  /**
   * Sets the static constants based off the values from a {@link ProtoMessage}.
   */
  public static void configure(ProtoMessage config) {
    // Only fields present in the config override the current statics; absent fields keep whatever
    // value was set before, not the defaults.
    if (config.has(57)) {
      meanDbm = config.getFloat(57);
    }
    if (config.has(58)) {
      stdevLogDbm = config.getFloat(58);
    }
    if (config.has(63)) {
      useStdevScale = config.getBoolean(63);
    }
  }
}
