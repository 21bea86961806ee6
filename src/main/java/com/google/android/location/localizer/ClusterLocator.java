package com.google.android.location.localizer;

import com.google.android.location.data.DoublePair;
import com.google.android.location.data.ApKey;
import com.google.android.location.data.LocationBuilder;
import com.google.android.location.data.ApInfo;
import com.google.android.location.data.Confidence;
import com.google.android.location.data.Locator;
import com.google.android.location.data.LocationResult2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Chooses a location from cached AP circles by repeatedly discarding the least-overlapped cluster,
 * then intersecting the remaining circles.
 */
public class ClusterLocator implements Locator {
  private static final Logger logger =
    Logger.getLogger(ClusterLocator.class.getName());

  /**
   * Run AP history computation to compute the user's current location.
   */
  @Override
  public final LocationResult2 locate(Map apInfos,
      Map apLocations) {
    // A null or empty map yields a result with no location and confidence 0 rather than an
    // exception.
    if (apInfos == null || apInfos.isEmpty()) {
      return unknownResult();
    }
    // This loop ends on the first AP with medium or high confidence, which clears the flag, or
    // when the iterator runs out. Low-confidence APs are skipped with continue.
    boolean noCellLocations = true;
    Iterator i = apInfos.values().iterator();
    while (true) {
      if (i.hasNext()) {
        ApInfo info = (ApInfo) i.next();
        if (info.confidence == Confidence.MEDIUM_CONFIDENCE
            || info.confidence == Confidence.HIGH_CONFIDENCE) {
          noCellLocations = false;
        } else {
          continue;
        }
      }
      break;
    }

    List aps = new ArrayList();
    for (Iterator entries = apInfos.entrySet().iterator();
        entries.hasNext();) {
      Map.Entry entry = (Map.Entry) entries.next();
      ApInfo v = (ApInfo) entry.getValue();
      // If any AP has medium or high confidence, only those APs are kept. Otherwise every AP is
      // used, so the list is empty only when the input map is.
      if (noCellLocations ||
          v.confidence == Confidence.MEDIUM_CONFIDENCE ||
          v.confidence == Confidence.HIGH_CONFIDENCE) {
        aps.add(new ScoredAp((Long) entry.getKey(),
            (ApKey) entry.getValue()));
      }
    }
    // Sort by AP ID to get a well-defined order for processing.
    Collections.sort(aps, new ApIdComparator(this, (byte) 0));
    // Each pass recounts overlaps and removes every AP that has the lowest count. The loop stops
    // once all remaining counts are equal, which always happens because the list shrinks on each
    // pass and a single AP has one count.
    for (;;) {
      markOverlaps(aps);
      IntRange range = countRange(aps);
      boolean heterogeneous = range.max != range.min;
      if (heterogeneous) {
        removeCluster(aps, range.min);
      } else {
        break;
      }
    }
    ApKey location = computeCenter(aps);
    // If accuracy is bad (e.g. 1.5km), don't return a location.
    if (location.accuracyMm > 1500000) {
      logger.info("Ignoring computed location" +
              " since accuracy too high: " + location.accuracyMm + " mm.");
      return unknownResult();
    } else {
      Set outliers = findOutliers(location, apInfos);
      if (outliers.size() > 0) {
        logger.info("Not returning location for the following outliers: "
            + outliers);
      }
      // Outliers are reported alongside the location and do not block it. The confidence is always
      // 80.
      return new LocationResult2(1, location, 80, outliers);
    }
  }

  private static LocationResult2 unknownResult() {
    return new LocationResult2(1, null, 0, LocationResult2.NO_OUTLIERS);
  }

  /**
   * When we identify clusters of overlapping APs that lie in different
   * locations, we choose the largest cluster, ignoring any others.
   *
   * To identify overlapping APs, we count for each AP how
   * many other APs overlap with it. We then take the set of APs that are
   * overlapped by the largest number of other APs, looking for trivial
   * cases in which the overlap counts are all the same, which indicates
   * that we have a single cluster (containing all APs), and thus no heterogeneous
   * clusters.
   *
   * Note that this algorithm may be prone to error cases where there is a
   * tie, e.g. because two APs are close by, or the radius for an AP is
   * inaccurate.
   */
  private static void markOverlaps(List aps) {
    // Counts from a previous pass are reset, because the loop below only adds to them.
    for (final Iterator i = aps.iterator(); i.hasNext();) {
      ScoredAp ap = (ScoredAp) i.next();
      ap.overlapCount = 0;
    }
    // Each unordered pair is visited once and both members are credited, so overlapCount is the
    // number of other APs that overlap this one.
    for (int i = 0; i < aps.size(); i++) {
      ScoredAp ap1 = (ScoredAp) aps.get(i);
      for (int j = i + 1; j < aps.size(); j++) {
        ScoredAp ap2 = (ScoredAp) aps.get(j);
        if (overlaps(ap1, ap2)) {
          ap1.incrementOverlap();
          ap2.incrementOverlap();
        }
      }
    }
  }

  /**
   * Take a list of (presumably) overlapping APs, and return a range with
   * lower and upper bound about the number of overlapping APs for an AP.
   *
   * Of course, any "matches" are to be taken with a grain of salt, since the APs might be
   * at the exact same location, in which case one of them will erroneously be included
   * in a cluster with an AP from a different cluster, but we'll live with that.
   */
  private static IntRange countRange(List apList) {
    // With an empty list, max stays MIN_VALUE and min stays MAX_VALUE, so they differ and the
    // caller would remove nothing.
    int max = Integer.MIN_VALUE;
    int min = Integer.MAX_VALUE;
    for (Iterator iter = apList.iterator(); iter.hasNext();) {
      ScoredAp ap = (ScoredAp) iter.next();
      max = Math.max(ap.overlapCount, max);
      min = Math.min(ap.overlapCount, min);
    }
    return new IntRange(max, min);
  }

  /**
   * Determines whether two APs overlap.
   *
   * Generously ignoring any error of the APs, presume that any overlap at all means
   * they are the same group.
   */
  private static boolean overlaps(ScoredAp ap1, ScoredAp ap2) {
    ApKey hn1 = ap1.apLocation;
    ApKey hn2 = ap2.apLocation;
    // Two circles overlap when the distance between centers is at most the sum of the radii in
    // whole meters. For example, radii of 40 m and 60 m overlap at distances up to 100 m.
    int d = BlockTransform.distanceMeters(hn1, hn2);
    int distanceForLikelyDistinctAps = (hn1.accuracyMm / 1000)
        + (hn2.accuracyMm / 1000);
    return d <= distanceForLikelyDistinctAps;
  }

  /**
   * Removes all points in this cluster/list.
   */
  private static void removeCluster(List aps,
                                    int cluster) {
    // Removes every AP whose overlap count equals the given value, not a single cluster.
    for (Iterator i = aps.iterator(); i.hasNext();) {
      ScoredAp ap = (ScoredAp) i.next();
      if (ap.overlapCount == cluster) {
        i.remove();
      }
    }
  }

  /**
   * Find APs that are further apart than 250 meters from the center.
   *
   * @param center A computed center of the cluster.
   * @param apInfos APs with hints.
   * @return Set of APs that are further apart than 250 meters.
   */
  private static Set findOutliers(final ApKey center,
      final Map apInfos) {
    // The shared empty set is replaced with a new HashSet before the first add, so the shared
    // instance is never modified.
    Set outliers = LocationResult2.NO_OUTLIERS;
    for (Iterator i = apInfos.entrySet().iterator(); i.hasNext();) {
      Map.Entry entry = (Map.Entry) i.next();
      // The whole input map is checked, including APs that were filtered out or removed as
      // clusters.
      if (BlockTransform.distanceMeters((ApKey) entry.getValue(),
          center) > 250) {
        if (outliers == LocationResult2.NO_OUTLIERS) {
          outliers = new HashSet();
        }
        outliers.add(entry.getKey());
      }
    }
    return outliers;
  }

  /**
   * Groups the APs into overlapping clusters and combines their locations.
   */
  private ApKey computeCenter(List aps) {
    // Each AP joins the first group whose first member it overlaps. Groups are compared only
    // against that first member, and HashSet iteration order decides which group is tried first.
    Set components = new HashSet();
    for (final Iterator i = aps.iterator(); i.hasNext();) {
      ScoredAp ap = (ScoredAp) i.next();
      List component = findMatchingCluster(components, ap);
      if (component == null) {
        component = new ArrayList();
        components.add(component);
      }
      component.add(ap);
    }
    List componentsLocations = new ArrayList();
    for (Iterator i = components.iterator(); i.hasNext();) {
      List component = (List) i.next();
      componentsLocations.add(intersectCircles(component));
    }
    ApKey center;
    if (componentsLocations.size() == 1) {
      center = (ApKey) componentsLocations.get(0);
    } else {
      center = averageCenter(componentsLocations);
    }
    // TODO: maybe shift center here to favor non-empty circles when
    // multiple centers exist?
    // TODO: need to check we have no inf or NaN cases here.
    if (center.accuracyMm < 150000) {
      LocationBuilder builder = new LocationBuilder(center);
      builder.accuracyMm = 150000;
      center = builder.build();
    }
    return center;
  }

  private static ApKey averageCenter(List centers) {
    DoublePair point = null;
    // Each consecutive pair contributes the midpoint of its facing circle edges, and these
    // midpoints are folded into a running midpoint. With one center the loop does not run and
    // point stays null.
    for (int i = 0; i < centers.size() - 1; i++) {
      ApKey centerI = (ApKey) centers.get(i);
      ApKey centerI1 = (ApKey) centers.get(i + 1);
      double bearing = bearing(centerI, centerI1);
      DoublePair pointI = destinationPoint(centerI.latE7, centerI.lngE7,
          centerI.accuracyMm / 1000, bearing);
      DoublePair pointI1 = destinationPoint(centerI1.latE7,
          centerI1.lngE7, centerI1.accuracyMm / 1000, bearing + Math.PI);
      DoublePair midPoint = midpoint(pointI, pointI1);
      point = point == null ? midPoint : midpoint(point, midPoint);
    }
    LocationBuilder newBuilder = new LocationBuilder().setLatLng(
        BlockTransform.radiansToE7(((Double) point.first).doubleValue()),
        BlockTransform.radiansToE7(((Double) point.second).doubleValue()));
    // The accuracy is the distance in meters to the nearest input center.
    int minDist = Integer.MAX_VALUE;
    for (Iterator iter = centers.iterator(); iter.hasNext();) {
      ApKey center = (ApKey) iter.next();
      int distance = (int) BlockTransform.distanceFromDegrees(
          newBuilder.latE7 * 1.0E-7,
          newBuilder.lngE7 * 1.0E-7,
          center.latE7 * 1.0E-7, center.lngE7 * 1.0E-7);
      if (distance < minDist) {
        minDist = distance;
      }
    }
    newBuilder.accuracyMm = BlockTransform.metersToMm(minDist);
    return newBuilder.build();
  }

  /**
   * Find an intersection of 2 circles. Given 2 points with radii, and
   * assuming they overlap, we find some point in their intersection. This
   * point will tend towards the point with the smaller radius.
   */
  private ApKey intersectCircles(List component) {
    // Circles are folded one at a time, so the result depends on the order of the list.
    ApKey result = ((ScoredAp) component.get(0)).apLocation;

    // TODO: test this and refuse to compute location if circles don't
    // touch?
    for (int i = 1; i < component.size(); i++) {
      ApKey circle2 = ((ScoredAp) component.get(i)).apLocation;
      int distance = BlockTransform.distanceMeters(result, circle2);
      int r1 = result.accuracyMm / 1000;
      int r2 = circle2.accuracyMm / 1000;
      // Case 1: When one circle lies wholly in the other, just return
      // the smaller of the two.
      if (distance <= Math.abs(r1 - r2)) {
        if (r1 >= r2) {
          result = circle2;
        }
      }
      // Case 2: Circles that are not nested:
      // Get the bearing from circle1 to circle2.
      // Return the midpoint of the two points on that bearing.
      else {
        double bearing = bearing(result, circle2);
        // Each travel distance is capped so that a point does not overshoot past the far side of
        // the other circle.
        int p1r2 = Math.min(r1, distance + r2);
        int p2r1 = Math.min(r2, distance + r1);
        DoublePair point1 = destinationPoint(result.latE7,
            result.lngE7, p1r2, bearing);
        DoublePair point2 = destinationPoint(circle2.latE7,
            circle2.lngE7, p2r1, bearing + Math.PI);
        DoublePair midPoint = midpoint(point1, point2);
        double radius;
        // Disjoint circles: the radius is the gap between the two edge points.
        if (distance > r1 + r2) {
          radius = BlockTransform.distanceFromRadians(
              ((Double) point1.first).doubleValue(),
              ((Double) point1.second).doubleValue(),
              ((Double) point2.first).doubleValue(),
              ((Double) point2.second).doubleValue());
        } else {
          int a = r1 * r1;
          double bearingDistance =
            BlockTransform.distanceFromRadians(
                            BlockTransform.latitudeRadians(result),
                            BlockTransform.longitudeRadians(result),
                            ((Double) midPoint.first).doubleValue(),
                            ((Double) midPoint.second).doubleValue());
          int b = (int) bearingDistance;
          int c = distance * distance - r2 * r2 + a;
          radius = Math.sqrt(b * b + a
              - b * (r1 * 2) * ((double) c / (r1 * 2 * distance)));
        }
        result = new ApKey(
            BlockTransform.radiansToE7(((Double) midPoint.first).doubleValue()),
            BlockTransform.radiansToE7(((Double) midPoint.second).doubleValue()),
            BlockTransform.metersToMm((int) radius));
      }
    }
    return result;
  }

  /**
   * Find points that overlap.
   */
  private static List findMatchingCluster(
      Set clusters, ScoredAp ap) {
    for (Iterator iter = clusters.iterator(); iter.hasNext();) {
      List c = (List) iter.next();
      ScoredAp firstAp = (ScoredAp) c.get(0);
      if (overlaps(firstAp, ap)) {
        return c;
      }
    }
    return null;
  }

  /**
   * Returns the point that lies on a great circle halfway between the
   * supplied points.
   */
  private static DoublePair midpoint(DoublePair p1,
      DoublePair p2) {
    double p1lat = (Double) p1.first;
    double p2lat = (Double) p2.first;
    double p1lon = (Double) p1.second;
    double p2lon = (Double) p2.second;

    // Difference in longitude
    double p2lonrel = p2lon - p1lon;
    double bx = Math.cos(p2lat) * Math.cos(p2lonrel);
    double by = Math.cos(p2lat) * Math.sin(p2lonrel);
    double midlat = Math.atan2(Math.sin(p1lat) + Math.sin(p2lat),
            Math.sqrt((Math.cos(p1lat) + bx) * (Math.cos(p1lat) + bx)
                + by * by));
    double midlon = p1lon + Math.atan2(by, Math.cos(p1lat) + bx);

    // Fix potential overflows (i.e. -3.24 becomes +2.88 in Java's %
    // operator)
    double midlat2 = Math.max(-Math.PI / 2, Math.min(Math.PI / 2,
            midlat));
    // IEEEremainder wraps the longitude into the range [-pi, pi].
    double m1 = Math.IEEEremainder(midlon, Math.PI * 2);
    return new DoublePair(midlat2, m1);
  }

  /**
   * Compute the initial bearing between 2 points. This is the angle you need
   * to turn to travel from the first point to the second.
   */
  private static double bearing(ApKey p1, ApKey p2) {
    double phi1 = BlockTransform.e7ToRadians(p1.latE7);
    double phi2 = BlockTransform.e7ToRadians(p2.latE7);
    // The longitude is taken in degrees here and converted after subtraction, while latitude goes
    // through e7ToRadians. Both give the same radians.
    double lambda1 = p1.lngE7 / 1.0E7;
    double lambda2 = p2.lngE7 / 1.0E7;
    double deltaLambda = Math.toRadians(lambda2 - lambda1);
    double y = Math.sin(deltaLambda) * Math.cos(phi2);
    double x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1)
      * Math.cos(phi2) * Math.cos(deltaLambda);
    return Math.atan2(y, x);
  }


  /**
   * From a start point, travels the distance specified with the bearing (0 =
   * north, pi/2 = east, etc.) Uses the spherical earth model.
   */
  private static DoublePair destinationPoint(int lat0,
      int lon0, int distance, double bearing) {
    double theta = bearing;
    // Distance traveled divided by earth's radius.
    double delta = distance / 6.3788E6;
    double phi1 = BlockTransform.e7ToRadians(lat0);
    double lambda1 = BlockTransform.e7ToRadians(lon0);

    double phi2 = Math.asin(Math.sin(phi1)
        * Math.cos(delta) + Math.cos(phi1) * Math.sin(delta)
        * Math.cos(theta));
    double lambda2 = lambda1
        + Math.atan2(Math.sin(theta) * Math.sin(delta)
            * Math.cos(phi1), Math.cos(delta)
            - Math.sin(phi1) * Math.sin(phi2));
    lambda2 += Math.PI; // change from (-180, +180) to (0, 360)
    // Java's % keeps the sign of the dividend, so a value below -pi stays negative after this
    // step.
    lambda2 = lambda2 % (Math.PI * 2);
    lambda2 -= Math.PI; // change from (0, 360) to (-180, +180)
    return new DoublePair(phi2, lambda2);
  }
}
