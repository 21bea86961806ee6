package com.google.android.location.places;

import com.google.android.location.platform.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fuses two place estimates.
 */
public final class PlaceEstimateFuser {
  private static final Comparator comparator = new LikelihoodComparator();
  private final Clock clock;
  private final PlaceConfig config;

  public PlaceEstimateFuser(Clock clock, PlaceConfig config) {
    this.clock = clock;
    this.config = config;
  }

  /**
   * Takes two estimates and returns a fused estimate, weighting each input by
   * its decayed trust.
   */
  public PlaceResult2 fuse(PlaceResult2 place1, PlaceResult2 place2) {
    // Trust halves every half life: with a 10 minute half life, trust 0.8 on an estimate 10
    // minutes old gives 0.4 here.
    double d1 = decayedTrust(place1);
    double d2 = decayedTrust(place2);
    // Each weight is an input's share of the summed decayed trust. With decayed trusts 0.4 and 0.2
    // the weights are 2/3 and 1/3. If both trusts decay to zero, the weights become NaN.
    double d_total = d1 + d2;
    double new_weight1, new_weight2;
    new_weight1 = d1 / d_total;
    new_weight2 = d2 / d_total;
    PlaceInferenceLogger.getLogger().info("Fusion weights " + new_weight1 + " & " + new_weight2);
    // Rounding can move the sum slightly off 1, so a gap within 1e-6 is tolerated; a larger gap
    // only logs a warning and fusion still goes ahead.
    if (Math.abs(new_weight1 + new_weight2 - 1) > 0.000001) {
      PlaceInferenceLogger.getLogger().warning("Fusion weights don't add up to 1!!");
    }
    // A duplicate place id within one estimate keeps only its last likelihood.
    Map<String, Float> probs1 = indexByPlace(place1.places);
    Map<String, Float> probs2 = indexByPlace(place2.places);
    List<PlaceIdEntry> newPlaceLikeliHoods = new ArrayList<>();
    // Linearly interpolate the probabilities.
    for (String place : probs1.keySet()) {
      double p1 = probs1.get(place);
      double p2 = probs2.containsKey(place) ? probs2.get(place) : 0.0;
      double prob = new_weight1 * p1 + new_weight2 * p2;
      if (!isNegligible(prob)) {
        newPlaceLikeliHoods.add(new PlaceIdEntry(place, (float) prob));
      }
    }
    // Places found only in the second estimate; places in both were already handled by the first
    // loop, so none is added twice.
    for (String place : probs2.keySet()) {
      if (!probs1.containsKey(place)) {
        double p2 = probs2.get(place);
        double prob = new_weight2 * p2;
        if (!isNegligible(prob)) {
          newPlaceLikeliHoods.add(new PlaceIdEntry(place, (float) prob));
        }
      }
    }
    PlaceInferenceLogger.getLogger().info("Fused place inferences: " + newPlaceLikeliHoods.size());
    // Linearly interpolate the trust too
    double new_trust = new_weight1 * place1.trust + new_weight2 * place2.trust;
    PlaceInferenceLogger.getLogger().info("Fusing trust levels " + place1.trust + " & " + place2.trust +
            ": new level " + new_trust);
    // Most likely place comes first.
    Collections.sort(newPlaceLikeliHoods, comparator);
    // The fused estimate keeps the timestamp of the second estimate.
    return new PlaceResult2(newPlaceLikeliHoods, new_trust, place2.timestamp);
  }

  /**
   * Calculates the trust for the given {@link PlaceResult2} object, after
   * decaying the trust according to the age of the given object.
   *
   * @param place the estimate whose trust is decayed
   */
  private double decayedTrust(PlaceResult2 place) {
    double trust = place.trust;
    long timestamp = place.timestamp;
    HalfLife halfLife = config.provider.getHalfLife();
    double decayFactor = halfLife.getHalfLife() / Math.log(2);
    double deltaT = clock.now() - timestamp;
    double decayedTrust = trust * Math.exp(-(deltaT / decayFactor));
    return decayedTrust;
  }

  /**
   * Anything under 1% is dropped from the fused list, so fused likelihoods may sum to less than 1.
   */
  private static boolean isNegligible(double prob) {
    return prob < 0.01f;
  }

  // Utility
  private static Map<String, Float> indexByPlace(List<PlaceIdEntry> places) {
    Map<String, Float> result = new HashMap<>();
    for (PlaceIdEntry place : places) {
      result.put(place.placeId, place.likelihood);
    }
    return result;
  }
}
