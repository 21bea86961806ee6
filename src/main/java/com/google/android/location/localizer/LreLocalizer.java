/*
 * Estimates a position from scanned APs by multiplying per-AP distance likelihoods into an
 * 81-by-81 grid of 3.75 m cells, centered on the mean AP position. locate first drops APs that the
 * fallback locator excludes and APs in smaller spatial groups. estimateLocation then applies
 * high-confidence APs, and medium ones when the high ones weigh little, through applyApToGrid, and
 * asks the grid for its dominant location. It then widens the radius and rejects results far from
 * every AP. The grid is one instance field that is reset at the start of each call, so calls on
 * one instance must not overlap.
 */
package com.google.android.location.localizer;

import com.google.android.location.data.ApKey;
import com.google.android.location.data.DoublePair;
import com.google.android.location.data.ApInfo;
import com.google.android.location.data.Confidence;
import com.google.android.location.data.Locator;
import com.google.android.location.data.LocationBuilder;
import com.google.android.location.data.LocationResult2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class LreLocalizer implements Locator {
  private static final Logger logger = Logger.getLogger(LreLocalizer.class.getName());
  /**
   * Per-cluster distance weight models. The list must be sorted by ascending cluster id, because
   * applyApToGrid binary-searches it with IndexComparator.
   */
  private final List clusters;
  private final ProbabilityGrid grid = new ProbabilityGrid();
  // Distances between grid cells, indexed by absolute row and column offset.
  static final int[][] distanceTable;
  private static final Locator fallbackLocalizer;
  private static final Comparator indexComparator;
  private static final Comparator scoreComparator;

  static {
    // The char 'x' has code 120, so the table is 120 by 120, matching the loop bounds below.
    distanceTable = new int['x']['x'];
    fallbackLocalizer = new ClusterLocator();
    
    // Offsets of 120 cells or more fall outside the table, and callers compute them on demand with
    // gridDistance.
    for (int i = 0; i < 120; i++) {
      for (int j = 0; j < 120; j++) {
        LreLocalizer.distanceTable[i][j] = gridDistance(i, j);
      }
    }
    indexComparator = new IndexComparator();
    scoreComparator = new ScoreComparator();
  }

  public LreLocalizer(List clusters) {
    this.clusters = clusters;
  }

  /**
   * Converts a cell offset to whole meters at 3.75 m per cell, truncated. For example, (3, 4)
   * gives 11.25 and 15, and sqrt(351.5625) = 18.75 truncates to 18.
   */
  static int gridDistance(int i, int j) {
    double x = i * 3.75D;
    double y = j * 3.75D;
    return (int) Math.sqrt(x * x + y * y);
  }

  @Override
  public final LocationResult2 locate(Map aps, Map clusterMap) {
    // Only the fallback result's excluded keys are used here.
    LocationResult2 fallbackResult = fallbackLocalizer.locate(aps, null);
    Set excludedKeys = new HashSet(fallbackResult.excludedKeys);

    excludedKeys.addAll(findRedundantAps(aps));
    // Equal sizes mean nothing is left to place. This check also catches an empty aps map before
    // centerOf would average over zero APs.
    if (excludedKeys.size() == aps.size()) {
      return noLocation();
    }

    Map aps2 = excludeKeys(aps, excludedKeys);
    grid.reset();
    // The grid is centered on the mean position of the APs that remain.
    DoublePair result = estimateLocation(aps2, clusterMap, centerOf(aps2), grid);
    if (result == null) {
      return noLocation();
    }
    ApKey loc = (ApKey) result.first;
    if (loc == null) {
      logger.info("No location found by lre localizer");
      return noLocation();
    }

    Double score = (Double)result.second;
    // The score is the summed weight of the high-confidence APs, floored at 0.3. Any weight up to
    // 0.3, including the no-AP case, maps to 78, and anything heavier maps to 80.
    int confidence = score.doubleValue() <= 0.3 ? 78 : 80;
    return new LocationResult2(2, loc, confidence, excludedKeys);
  }

  private static LocationResult2 noLocation() {
    // A result with no position, zero confidence and an empty excluded set.
    return new LocationResult2(2, null, 0, LocationResult2.EMPTY_APS);
  }

  /**
   * Returns a location/score pair, or null when the grid finds no dominant area or the estimate
   * lies more than 75 m from every AP. APs of any other confidence are ignored. clusterMap must
   * hold an Integer id for every high- or medium-confidence key, because the id is unboxed
   * directly.
   */
  private DoublePair estimateLocation(Map aps, Map clusterMap, ApKey matrixCenter, ProbabilityGrid grid) {
    double totalWeight = 0.0D;
    List highApList = new ArrayList();
    List mediumApList = new ArrayList();
    for (Iterator it = aps.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      Long key = (Long)entry.getKey();
      ApInfo ap = (ApInfo)entry.getValue();

      if (ap.confidence == Confidence.HIGH_CONFIDENCE) {
        highApList.add(new DoublePair(key, ap));
        apWeight(ap);
      } else if (ap.confidence == Confidence.MEDIUM_CONFIDENCE) {
        mediumApList.add(new DoublePair(key, ap));
      }
    }

    DoublePair result;
    // With no usable APs, the grid center itself is returned with a score of 0.
    if (highApList.isEmpty() && mediumApList.isEmpty()) {
      logger.info("No lre nor minK results found. Returning matrixCenter");
      return new DoublePair(matrixCenter, 0.0D);
    }

    // Sorted by descending apWeight, so the newest APs are applied first.
    Collections.sort(highApList, scoreComparator);
    for (Iterator it = highApList.iterator(); it.hasNext();) {
      DoublePair db = (DoublePair) it.next();
      ApInfo ap = (ApInfo) db.second;
      totalWeight += apWeight(ap);

      applyApToGrid(ap, ((Integer) clusterMap.get((Long) db.first)).intValue(), matrixCenter, grid);
    }

    // Medium-confidence APs are only used when the high-confidence ones carry little weight.
    boolean mediumApsApplied = false;
    // Example: four high-confidence APs under 10 s old weigh 2 each, for a total of 8, so medium
    // APs are skipped.
    if (totalWeight < 8.0D) {
      for (Iterator it = mediumApList.iterator(); it.hasNext();) {
        DoublePair db = (DoublePair) it.next();
        ApInfo ap = (ApInfo) db.second;
        int id = ((Integer) clusterMap.get((Long) db.first)).intValue();

        applyApToGrid(ap, id, matrixCenter, grid);
        mediumApsApplied = true;
      }

    }

    // computeLocation normalizes the shared grid in place and derives both the position and the
    // radius from its heaviest cells.
    LocationBuilder location = grid.computeLocation(matrixCenter);
    if (location == null) {
      logger.info("Not returning location as unable to find dominant circle.");
      return null;
    }

    boolean radiusUpdated = updateRadius(location, highApList);
    // If recent high-confidence APs did not widen the radius but medium APs contributed, the
    // radius grows by half, for example from 20000 to 30000.
    if (!radiusUpdated && mediumApsApplied) {
      location.accuracyMm = (int)((double)location.accuracyMm * 1.5);
    }

    ApKey build1 = location.build();
    if (isFarFromAllAps(build1, aps)) {
      logger.info("Not returning location as no APs within 75 meters of location.");
      return null;
    }

    result = DoublePair.of(build1, Math.max(totalWeight, 0.3));
    return result;
  }

  /**
   * Multiplies every grid cell by the likelihood of this AP being the cell's distance away. k and
   * l are the AP's offsets from the grid center in cells. The longitude difference is scaled by
   * the cosine of the mean latitude, and both differences are multiplied by 6367000 and divided by
   * the 3.75 m cell size.
   */
  private void applyApToGrid(ApInfo ap, int clusterId, ApKey matrixCenter, ProbabilityGrid grid) {
    double apLongitude = BlockTransform.longitudeOf(ap);
    double latitude = BlockTransform.latitudeOf(ap);
    double matrixLongitude = BlockTransform.longitudeOf(matrixCenter);
    double matrixLatitude = BlockTransform.latitudeOf(matrixCenter);

    int k = (int)((apLongitude - matrixLongitude) * Math.cos(
        (latitude + matrixLatitude) / 2.0D) * 6367000.0D / 3.75D);
    int l = (int)((latitude - matrixLatitude) * 6367000.0D / 3.75D);
    ClusterEntry entry = new ClusterEntry(clusterId, -1, -1, null);
    // Finds the AP's cluster model. A missing entry, or one with fewer than 100 samples, falls
    // back to the default weights.
    int i1 = Collections.binarySearch(clusters, entry, indexComparator);
    if (i1 < 0) {
      entry = null;
    } else {
      entry = (ClusterEntry)clusters.get(i1);
      if (entry.sampleCount < 100) {
        entry = null;
      }
    }

    int length = 0;
    int baseDistance = 0;
    boolean defaultWeight = true;
    // A model with an empty weight table also uses the default weights.
    if (entry != null &&
        entry.weights.length > 0) {
      length = entry.weights.length;
      baseDistance = entry.baseDistance;
      defaultWeight = false;
    }

    // Scans offsets -40..40 on both axes, matching the grid's center of 40. Distances are taken
    // from the AP's cell, with offsets made absolute for the table lookup.
    for (int matrixLongitudePosition = -40; matrixLongitudePosition <= 40; matrixLongitudePosition++) {
      int apLongitudePosition = matrixLongitudePosition - k;
      if (apLongitudePosition < 0) {
        apLongitudePosition = -apLongitudePosition;
      }

      for (int matrixLatitudePosition = -40; matrixLatitudePosition <= 40; matrixLatitudePosition++) {
        int apLatitudePosition = matrixLatitudePosition - l;
        if (apLatitudePosition < 0) {
          apLatitudePosition = -apLatitudePosition;
        }

        int distance;
        if (apLatitudePosition < 120 && apLongitudePosition < 120) {
          distance = distanceTable[apLongitudePosition][apLatitudePosition];
        } else {
          distance = gridDistance(apLongitudePosition, apLatitudePosition);
        }

        double weight;
        if (defaultWeight) {
          // Default model: cells within 75 weigh 0.5 and all others 0.05, a tenfold difference.
          weight = distance < 75.0D ? 0.5D : 0.05D;
        } else {
          // Distances below baseDistance use the first weight, and those past the table use the
          // last. For example, baseDistance 10 with 5 weights maps distance 12 to weights[2] and
          // distance 20 to weights[4].
          if (distance < baseDistance) {
            weight = entry.weights[0];
          } else if (distance >= baseDistance + length) {
            weight = entry.weights[length - 1];
          } else {
            weight = entry.weights[distance - baseDistance];
          }
        }

        // Keeps the index inside the grid. With the grid's center of 40, every offset in this scan
        // qualifies.
        boolean matrixLatAndLongInRange = matrixLatitudePosition <= grid.center &&
            matrixLatitudePosition >= -grid.center &&
            matrixLongitudePosition <= grid.center &&
            matrixLongitudePosition >= -grid.center;
        if (matrixLatAndLongInRange) {
          int matrixLatitudePositionFromCenter = matrixLatitudePosition + grid.center;
          int matrixLongitudePositionFromCenter = matrixLongitudePosition + grid.center;
          double[] array = grid.weights[matrixLongitudePositionFromCenter];
          // The factor of 100 is the same for every cell, so the normalization in computeLocation
          // cancels it. Default weights become 50 and 5.
          array[matrixLatitudePositionFromCenter] *= weight * 100.0D;
        }
      }
    }
  }

  /**
   * Weight falls as AP age in seconds grows and is capped at 2 for APs under 10 s old. For
   * example, an AP 40 s old weighs 20 / 40 = 0.5.
   */
  static double apWeight(ApInfo ap) {
    return 20.0D / Math.max((double)ap.ageMillis / 1000.0D, 10.0D);
  }

  /**
   * Returns true for an empty map.
   */
  private static boolean isFarFromAllAps(ApKey location, Map aps) {
    for (Iterator it = aps.values().iterator(); it.hasNext();) {
      ApInfo ap = (ApInfo) it.next();
      double distanceMeters = BlockTransform.distanceMeters(location, ap);
      if (distanceMeters <= 75.0D) {
        return false;
      }
    }
    return true;
  }

  /**
   * Raises the radius to the largest haversine distance to a high-confidence AP younger than 40 s,
   * times 1000 and divided by 1.2, and reports whether it grew. For example, a distance of 60
   * gives 50000.
   */
  private static boolean updateRadius(LocationBuilder location, List highApList) {
    double highestHaversine = 0.0D;

    for (Iterator it = highApList.iterator(); it.hasNext();) {
      DoublePair db = (DoublePair) it.next();
      ApInfo ap = (ApInfo) db.second;
      if (ap.ageMillis < 40000) {
        highestHaversine = Math.max(highestHaversine, BlockTransform.haversine(
            (double)location.latE7 * 1.0E-007D, (double)location.lngE7 * 1.0E-007D, (double)ap.latE7 * 1.0E-007D,
            (double)ap.lngE7 * 1.0E-007D));
      }
    }

    int newRadius = (int)(1000.0D * highestHaversine / 1.2D);
    if (newRadius > location.accuracyMm) {
      location.accuracyMm = newRadius;
      return true;
    }
    return false;
  }

  /**
   * Averages the coordinates in degrees and returns them in 1e-7 degree units, with 75000 as the
   * third value. locate prevents an empty map from reaching this method.
   */
  private static ApKey centerOf(Map aps) {
    double totalLatitude = 0.0D;
    double totalLongitude = 0.0D;

    for (Iterator it = aps.values().iterator(); it.hasNext();) {
      ApInfo ap = (ApInfo) it.next();
      totalLatitude += (double)ap.latE7 * 1.0E-007D;
      totalLongitude += (double)ap.lngE7 * 1.0E-007D;
    }

    double averageLatitude = totalLatitude / aps.size();
    double averageLongitude = totalLongitude / aps.size();
    return new ApKey((int)(averageLatitude * 10000000.0D), (int)(averageLongitude * 10000000.0D), 75000);
  }

  /**
   * Builds a new map and leaves the input unchanged.
   */
  private static Map excludeKeys(Map aps, Set excludedKeys) {
    Map map = new HashMap();
    for (Iterator it = aps.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      if (!excludedKeys.contains(entry.getKey())) {
        map.put(entry.getKey(), entry.getValue());
      }
    }
    return map;
  }

  // Groups APs lying within 200 m of each other and returns the keys of the
  // APs in groups smaller than the largest one.
  private Set findRedundantAps(Map aps) {
    List existingApGroups = new ArrayList();
    List newApGroups = new ArrayList();
    List membersList = new ArrayList();

    for (Iterator it = aps.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      Long key = (Long)entry.getKey();
      // Each AP starts as its own group. It absorbs every existing group with a member within 200
      // of it, and all other groups carry over unchanged.
      Object o = new ApGroup(DoublePair.of(key, entry.getValue()));
      membersList.add(o);

      for (Iterator it2 = existingApGroups.iterator(); it2.hasNext();) {
        ApGroup group = (ApGroup) it2.next();

        ApInfo ap = (ApInfo) entry.getValue();
        if (isNearGroup(ap, group)) {
          membersList.add(group);
        }
        else {
          newApGroups.add(group);
        }
      }

      // Merging is transitive. If A is near B and C is near B, all three end in one group even
      // when A and C are far apart.
      newApGroups.add(mergeGroups(membersList));
      membersList.clear();
      existingApGroups.clear();
      existingApGroups.addAll(newApGroups);
      newApGroups.clear();
    }

    // Largest group first. The sort is stable, so groups of equal size keep their merge order.
    Collections.sort(existingApGroups, new GroupSizeComparator(this));
    Set redundantSet = new HashSet();
    if (existingApGroups.size() > 0) {
      List firstGroup = ((ApGroup) existingApGroups.get(0)).members;

      for (int i = 1; i < existingApGroups.size(); i++) {
        List group = ((ApGroup) existingApGroups.get(i)).members;

        // Groups tied in size with the largest are kept. For example, groups of sizes 3, 3 and 1
        // exclude only the single AP.
        if (group.size() < firstGroup.size()) {
          for (Iterator it3 = group.iterator(); it3.hasNext();) {
            DoublePair db = (DoublePair) it3.next();
            redundantSet.add(db.first);
          }
        }
      }
    }
    return redundantSet;
  }

  private static ApGroup mergeGroups(List groups) {
    ApGroup group = new ApGroup();
    for (Iterator it = groups.iterator(); it.hasNext();) {
      ApGroup group2 = (ApGroup) it.next();
      group.members.addAll(group2.members);
    }
    return group;
  }

  /**
   * One member within 200 is enough to count the AP as near the group.
   */
  private static boolean isNearGroup(ApInfo ap, ApGroup group) {
    for (Iterator it = group.members.iterator(); it.hasNext();) {
      DoublePair db = (DoublePair) it.next();
      ApInfo ap2 = (ApInfo) db.second;

      if (BlockTransform.apDistance(ap, ap2) <= 200) {
        return true;
      }
    }
    return false;
  }
}
