package com.google.location.fusion;

import com.google.location.fusion.engine.data.Location2;
import com.google.location.fusion.engine.data.LocationBuilder;
import com.google.location.fusion.engine.data.LocationSource;
import com.google.location.fusion.engine.filter.math.Matrix2;
import java.util.Map;

/**
 * Fuses location results using a Kalman filter.
 *
 * The inputs and outputs of the filter are positions in a two-dimensional
 * plane projected around a recent location. Error bounds in input locations
 * are converted to variances on both position directions.
 */
public final class KalmanLocationFilter implements LocationFilter {
  /**
   * The state estimation filter.
   */
  final FilterModel model;

  private final Matrix2 measurement;

  private final Matrix2 measurementNoise;

  private final Matrix2 processNoise;

  private long timestamp;

  /**
   * The multiplier that turns the error bound of an input location into the
   * standard deviation used in each direction.
   */
  private static final double ACCURACY_COORDINATION_FACTOR = 0.5;

  /**
   * Stateless identity matrix for prediction, to save allocations.
   */
  private static final Matrix2 identityMatrix = Matrix2.identity();
  /**
   * The latest projected position observed from each source.
   */
  private final ProviderStates sourceStates = new ProviderStates();

  /**
   * The altitude of the most recent location, applied to the output when
   * {@link #hasAltitude} is set.
   */
  private double accuracy = 0;

  /**
   * Whether the most recent location provided altitude information.
   */
  private boolean hasAltitude = false;

  /**
   * The projection used to convert locations to and from the filter's plane.
   */
  private Projector projector;

  /**
   * Creates a new filter backed by the provided state estimation model.
   *
   * @param model the state estimation model to use as the underlying model for
   *        the new filter
   */
  public KalmanLocationFilter(FilterModel model) {
    this.model = model;
    measurement = new Matrix2(2, 1);
    measurementNoise = new Matrix2(2, 2);
    processNoise = new Matrix2(2, 2);
    // Process noise variance of 6.25 in each direction, a standard deviation of 2.5 units per
    // motion event.
    processNoise.set(0, 0, 6.25);
    processNoise.set(1, 1, 6.25);
  }

  @Override
  public void onActivity(long clientRealtimeNanos, ActivityType activity) {
    // No effect
  }

  @Override
  public void onMotion(long clientRealtimeNanos,
      float worldDeltaEastMeters,
      float worldDeltaNorthMeters) {
    if (projector != null) {
      // Prediction is skipped until the first location sets up the projection and resets the
      // model.
      model.predict(identityMatrix, processNoise, null);
    }
  }

  @Override
  public void onSensorEvent(long clientRealtimeNanos, int sensor,
      float latitudeMicrodegrees) {
    // No effect
  }

  @Override
  public void onLocation(long clientRealtimeNanos, final Location2 location) {
    timestamp = clientRealtimeNanos;
    hasAltitude = location.hasAltitude();
    // This field named accuracy holds the altitude and is written to the output altitude in
    // buildLocation.
    accuracy = location.altitude;

    boolean resetModels = false;

    if (projector == null) {
      // Project around the first location.
      projector = new Projector(location.latitude, location.longitude);
      resetModels = true;
    } else {
      // Re-center the projection when the estimate has moved too far from
      // its origin.
      Matrix2 filterState = model.getState();
      double northState = filterState.get(0, 0);
      double eastState = filterState.get(1, 0);
      // The state is re-centred once its distance from the origin, as measured by the projector,
      // exceeds 0.1.
      if (projector.distanceFromOrigin(northState, eastState) > 0.1) {
        Projector oldProjector = projector;
        projector = new Projector(location.latitude, location.longitude);

        // Move the state into the new projection, keeping its covariance.
        filterState.set(0, 0,
            projector.reprojectLatitude(northState, oldProjector));
        filterState.set(1, 0,
            projector.reprojectLongitude(eastState, oldProjector));
        // reset places the adjusted state and existing covariance back into the model in the new
        // projection.
        model.reset(filterState, model.getCovariance());

        // And fix up all the known location states.
        ProviderStates sourceStatesNewProjection = sourceStates;
        Projector newProjector = projector;
        for (PositionState sourceState
            : sourceStatesNewProjection.statesByProvider.values()) {
          sourceState.north =
            newProjector.reprojectLatitude(sourceState.north, oldProjector);
          sourceState.east =
            newProjector.reprojectLongitude(sourceState.east, oldProjector);
        }
      }
    }

    // Project the location into 2D coordinates for this trip.
    final double y = projector.projectLatitude(location.latitude);
    final double x = projector.projectLongitude(location.longitude);

    // Store this data for this source.
    PositionState sourceState =
      sourceStates.statesByProvider.get(location.source);
    if (sourceState == null) {
      sourceState = new PositionState();
      sourceStates.statesByProvider.put(location.source, sourceState);
    }
    // The projected latitude value goes into north and longitude into east; buildLocation reads
    // them back in the same order.
    sourceState.north = y;
    sourceState.east = x;

    // Fill in the available data from the location source.
    measurement.set(0, 0, y);
    measurement.set(1, 0, x);
    int locationAccuracy = location.accuracy;
    // WiFi accuracy is never taken as better than 20000.
    if (location.source == LocationSource.WIFI
        && locationAccuracy < 20000) {
      locationAccuracy = 20000;
    }
    // Example: accuracy 20000 gives a sigma of 20000 * 0.5 / 1000 = 10 and a variance of 100.
    final double accuracySigmaMeters =
      locationAccuracy * ACCURACY_COORDINATION_FACTOR / 1000;
    final double accuracyVariance =
      accuracySigmaMeters * accuracySigmaMeters;
    measurementNoise.set(0, 0, accuracyVariance);
    measurementNoise.set(1, 1, accuracyVariance);

    if (resetModels) {
      // The first location after the projection is made sets the state directly instead of
      // filtering.
      model.reset(measurement, measurementNoise);
    } else {
      model.update(measurement, identityMatrix, measurementNoise);
    }
  }

  @Override
  public Location2 getLocation() {
    return projector != null ? buildLocation(model).build() : null;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  /** {@inheritDoc} */
  @Override
  public int getLevel(long unused) {
    return 15;
  }

  /**
   * Discards all input information.
   */
  @Override
  public void reset() {
    // The model itself keeps its state; the next location makes a new projection and resets it.
    projector = null;
    sourceStates.statesByProvider.clear();
  }

  /**
   * Returns the current estimate, built with {@code index} passed as its
   * altitude.
   */
  final Location2 getLocationAt(int index) {
    return projector != null
        ? buildLocation(model).setAltitude(index).build() : null;
  }

  private LocationBuilder buildLocation(FilterModel modelToUse) {
    Matrix2 computedState = modelToUse.getState();
    double accuracyMeter;
    if (model != null && projector != null) {
      Matrix2 covariance = model.getCovariance();
      if (covariance == null) {
        accuracyMeter = Double.MAX_VALUE;
      } else {
        // Root of the mean of the two position variances, floored at 5.
        accuracyMeter = Math.sqrt((covariance.get(0, 0)
                + covariance.get(1, 1)) / 2);
        if (accuracyMeter < 5) {
          accuracyMeter = 5;
        }
      }
    } else {
      accuracyMeter = Double.MAX_VALUE;
    }
    LocationBuilder builder = null;
    // A missing covariance or state yields a null builder, which getLocation would then
    // dereference.
    if (computedState != null && accuracyMeter != Double.MAX_VALUE) {
      double north = computedState.get(0, 0);
      double east = computedState.get(1, 0);

      // Find the source whose latest position is closest to the estimate.
      LocationSource mostTrusted;
      // Skips the distance search when only one source has reported.
      if (sourceStates.statesByProvider.size() == 1) {
        // Only one source is known: use it.
        mostTrusted = sourceStates.statesByProvider.keySet()
            .iterator().next();
      } else {
        mostTrusted = LocationSource.UNKNOWN;
        double mostTrustedWeight = Double.MAX_VALUE;
        for (Map.Entry<LocationSource, PositionState> entry
            : sourceStates.statesByProvider.entrySet()) {
          PositionState stateToCompare = entry.getValue();
          final double deltaNorth = stateToCompare.north - north;
          final double deltaEast = stateToCompare.east - east;
          final double thisWeight =
              deltaNorth * deltaNorth + deltaEast * deltaEast;
          if (thisWeight < mostTrustedWeight) {
            mostTrusted = entry.getKey();
            mostTrustedWeight = thisWeight;
          }
        }
      }

      int thisLatitude = projector.unprojectLatitude(north);
      int thisLongitude = projector.unprojectLongitude(east);
      // The doubling and scale by 1000 mirror the 0.5 / 1000 applied to input accuracy: sigma 10
      // becomes 20000.
      int accuracyMicrodegree = (int)(accuracyMeter * 1000 * 2);

      builder = Location2.newBuilder().setPosition(thisLatitude, thisLongitude,
              accuracyMicrodegree).setSource(mostTrusted);
      if (hasAltitude) {
        builder.setAltitude(accuracy);
      }
    }
    return builder;
  }
}
