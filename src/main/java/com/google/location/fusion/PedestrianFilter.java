package com.google.location.fusion;

import com.google.location.fusion.engine.data.Location2;
import com.google.location.fusion.engine.data.LocationBuilder;
import com.google.location.fusion.engine.filter.math.Matrix2;
import com.google.location.fusion.engine.filter.math.MatrixOps;
import com.google.location.fusion.engine.filter.math.MatrixSolver;
import java.util.ArrayList;

/**
 * A {@link LocationFilter} for a person walking with their phone. It fits the
 * step path accumulated between location fixes to those fixes, and uses the
 * fitted transform to place the current end of the path.
 */
public final class PedestrianFilter implements LocationFilter {

  private Projector projector;

  /**
   * Accumulated step offset in the X direction. Combined with
   * {@link #offsetY}, represents the path walked so far.
   */
  private float offsetX = 0;

  /**
   * Accumulated step offset in the Y direction. Combined with
   * {@link #offsetX}, represents the path walked so far.
   */
  private float offsetY = 0;

  /**
   * The unused {@link PathPoint} instances.
   */
  private final ArrayList<PathPoint> samplePool =
      new ArrayList<PathPoint>(10);

  /**
   * The step data recorded since the last location.
   */
  private final ArrayList<PathPoint> activeSamples =
      new ArrayList<PathPoint>(10);

  /**
   * The normal matrix of the least-squares fit of the step path to the
   * locations.
   */
  private final Matrix2 stateTransition = new Matrix2(4, 4);

  /**
   * The right-hand side of the least-squares fit.
   */
  private final Matrix2 measurementVector = new Matrix2(4, 1);

  /**
   * The fitted transform: two rotation and scale terms followed by the two
   * offset terms.
   */
  private Matrix2 predictedState = new Matrix2(4, 1);

  /** Solver for stateTransition * state = measurementVector. */
  private final MatrixSolver solver;

  /**
   * Whether some events have been fed into the model, so
   * {@link #getLocation()} should return something.
   */
  private boolean hasEstimate = false;

  /**
   * The most recent location, used as the base for output locations.
   */
  private Location2 lastLocation = null;

  /**
   * When the most recent step was recorded or the fit was updated.
   */
  private long estimateTime = 0;

  /**
   * When the most recent location sample was received.
   */
  private long lastSampleTime = 0;

  /*
   * Initializes an instance of this class.
   */
  public PedestrianFilter() {
    // Allocate space for a bunch of PathPoints.
    for (int i = 0; i < 10; i++) {
      samplePool.add(new PathPoint());
    }

    this.solver = new MatrixSolver();
  }

  /**
   * The length of the rotation and scale part of the fitted transform.
   */
  double speed = 0;

  /**
   * Statistics over recent steps, to calculate position updates.
   */
  private final SlidingWindowStats speedStats = new SlidingWindowStats(6);
  final SlidingWindowStats xStats = new SlidingWindowStats(6);
  private final SlidingWindowStats yStats = new SlidingWindowStats(6);
  private final SlidingWindowStats xyCorrelation = new SlidingWindowStats(6);
  private final SlidingWindowStats crossTerm = new SlidingWindowStats(6);
  private final SlidingWindowStats directionStats = new SlidingWindowStats(6);
  private final SlidingWindowStats magnitudeStats = new SlidingWindowStats(6);

  @Override
  public void onActivity(long clientRealtimeNanos, ActivityType activityType) {
    // No effect
  }

  @Override
  public void onMotion(long clientRealtimeNanos,
      float worldDeltaEastMeters,
      float worldDeltaNorthMeters) {
    // Advance the path by the given east and north displacement.
    offsetX = offsetX + worldDeltaEastMeters;
    offsetY = offsetY + worldDeltaNorthMeters;

    PathPoint point;
    if (samplePool.isEmpty()) {
      // No free points left: reuse the oldest active one.
      point = activeSamples.remove(0);
    } else {
      point = samplePool.remove(samplePool.size() - 1);
    }
    point.timestamp = clientRealtimeNanos;
    point.offsetX = offsetX;
    point.offsetY = offsetY;

    activeSamples.add(point);
    estimateTime = clientRealtimeNanos;
  }

  @Override
  public void onSensorEvent(long time, int sensorType, float value) {
    // no effect
  }

  @Override
  public void onLocation(long clientRealtimeNanos,
      Location2 foregroundLocation) {
    if (projector == null) {
      projector = new Projector(foregroundLocation.latitude,
          foregroundLocation.longitude);
    }
    double y = projector.projectLatitude(foregroundLocation.latitude);
    double x = projector.projectLongitude(foregroundLocation.longitude);

    // Start over when the location is too far from the projection's origin.
    double currentLocationDistanceSquared =
        projector.distanceFromOrigin(x, y);
    // Going past 0.3 from the origin resets everything, including lastLocation, so no fit is done
    // for this location and it becomes the new origin.
    if (currentLocationDistanceSquared > 0.3) {
      reset();
    }

    // If there is a previous location, fit the steps taken since then.
    if (lastLocation != null) {
      double lastY = projector.projectLatitude(lastLocation.latitude);
      double lastX = projector.projectLongitude(lastLocation.longitude);
      // Zero when two locations share a time; every step is then placed at the current location.
      double sampleDuration = clientRealtimeNanos - lastSampleTime;

      // Accumulate the fit's sums, linearly interpolating the location at
      // each step's time between the two locations.
      for (PathPoint point : activeSamples) {
        // Fraction of the way from the last location to this one at the step's time; 0.5 is
        // midway.
        double proportionNorth = sampleDuration > 0
            ? ((point.timestamp - lastSampleTime) / sampleDuration) : 1.0d;
        float stepNorth = (float) ((1.0d - proportionNorth) * lastX +
            proportionNorth * x);
        float stepEast = (float) (proportionNorth * y +
            (1.0d - proportionNorth) * lastY);

        // The windows hold six values, so only the last six steps contribute to the sums.
        speedStats.add(point.offsetX * point.offsetX +
            point.offsetY * point.offsetY);

        xStats.add(point.offsetX);

        yStats.add(point.offsetY);

        xyCorrelation.add(
            point.offsetX * stepNorth +
            point.offsetY * stepEast);

        crossTerm.add(
            point.offsetX * stepEast +
            -point.offsetY * stepNorth);

        directionStats.add(stepNorth);
        magnitudeStats.add(stepEast);
      }
      // Points go back to the pool once used, so each step is counted in at most one fit.
      recyclePoints();

      // At least two steps are needed for the 4 x 4 system to be solvable.
      if (xStats.count >= 2) {
        // Normal equations of the least-squares fit of a rotation, scale and
        // offset that maps the step path onto the interpolated locations.
        stateTransition.set(0, 0, (float) speedStats.sum);
        stateTransition.set(0, 1, 0);
        stateTransition.set(0, 2, (float) xStats.sum);
        stateTransition.set(0, 3, (float) yStats.sum);
        stateTransition.set(1, 0, 0);
        stateTransition.set(1, 1, (float) speedStats.sum);
        stateTransition.set(1, 2, -(float) yStats.sum);
        stateTransition.set(1, 3, (float) xStats.sum);
        stateTransition.set(2, 0, (float) xStats.sum);
        stateTransition.set(2, 1, -(float) yStats.sum);
        // count is the number of steps in the window, the weight of the two offset terms.
        stateTransition.set(2, 2, yStats.count);
        stateTransition.set(2, 3, 0);
        stateTransition.set(3, 0, (float) yStats.sum);
        stateTransition.set(3, 1, (float) xStats.sum);
        stateTransition.set(3, 2, 0);
        stateTransition.set(3, 3, yStats.count);

        measurementVector.set(0, 0, (float) xyCorrelation.sum);
        measurementVector.set(1, 0, (float) crossTerm.sum);
        measurementVector.set(2, 0, (float) directionStats.sum);
        measurementVector.set(3, 0, (float) magnitudeStats.sum);

        // Invert the normal matrix and solve for the transform.
        solver.decompose(stateTransition);
        // stateTransition is overwritten with its inverse and must be rebuilt for each fit.
        solver.invert(stateTransition);

        MatrixOps.multiply(stateTransition, measurementVector, predictedState);
        hasEstimate = true;

        // The length of the rotation and scale vector.
        double verticalVector = predictedState.get(0, 0);
        double horizontalVector = predictedState.get(1, 0);
        speed = Math.sqrt(verticalVector * verticalVector
            + horizontalVector * horizontalVector);
        estimateTime = clientRealtimeNanos;
      }
    }
    lastLocation = foregroundLocation;
    lastSampleTime = clientRealtimeNanos;
  }

  @Override
  public Location2 getLocation() {
    Location2 retval = null;
    if (hasEstimate) {
      Matrix2 filterState = predictedState;
      // Apply the fitted transform to the current end of the step path.
      double x = filterState.get(0, 0);
      double y = filterState.get(1, 0);
      double p = filterState.get(2, 0);
      double q = filterState.get(3, 0);
      // Rotation and scale by (x, y) plus offset (p, q), applied to the accumulated step offset.
      double east = p + (offsetX * x - offsetY * y);
      double north = q + (offsetX * y + offsetY * x);

      int thisLatitude = projector.unprojectLatitude(north);
      int thisLongitude = projector.unprojectLongitude(east);

      // Copy the last location's fields, then move it to the new position.
      Location2 previousLocation =
        lastLocation;
      LocationBuilder location =
        Location2.newCopyBuilder();
      location.fromLocation = true;
      location.source = previousLocation.source;
      location.latitude = previousLocation.latitude;
      location.longitude = previousLocation.longitude;
      // Copies the last location's accuracy unchanged; the fit carries no uncertainty.
      location.accuracy = previousLocation.accuracy;
      location.time = previousLocation.time;
      location.altitudeAccuracy = previousLocation.altitudeAccuracy;
      location.altitude = previousLocation.altitude;
      location.bearing = previousLocation.bearing;
      location.speed = previousLocation.speed;
      location.extras = previousLocation.extras;
      retval = location.setPosition(thisLatitude,
          thisLongitude,
          previousLocation.accuracy).build();
    }
    return retval;
  }

  @Override
  public long getTimestamp() {
    return estimateTime;
  }

  @Override
  public int getLevel(long unused) {
    return 13;
  }

  @Override
  public void reset() {
    // Clear all the data statistics.
    speedStats.clear();
    xStats.clear();
    yStats.clear();
    xyCorrelation.clear();
    crossTerm.clear();
    directionStats.clear();
    magnitudeStats.clear();

    // Clear the underlying position data.
    projector = null;

    // Clear the computed position estimate.
    speed = 0;

    // Restore all the allocated PathPoints to the free list.
    recyclePoints();

    // Forget that there is an estimated position.
    hasEstimate = false;

    lastLocation = null;
  }

  /**
   * Moves all the {@link PathPoint}s in {@link #activeSamples} back into
   * {@link #samplePool}.
   */
  private void recyclePoints() {
    samplePool.addAll(activeSamples);
    activeSamples.clear();
  }
}
