package com.google.location.fusion;

import com.google.location.fusion.engine.filter.math.Matrix2;
import com.google.location.fusion.engine.filter.math.MatrixOps;
import java.util.Collection;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * A multiple model filter that wraps {@link FilterModel}s and uses
 * them to track individual modes of the process being estimated.
 * Each piece of measurement data is
 * tested against each of the models to see which agrees the most, based on
 * the distance between the measurement and the model's mapped state, and
 * that model is then used exclusively until it is superseded.
 */
public final class MultiModelFilter implements FilterModel {

  /** A list of models currently being tracked. */
  private final LinkedList<ModelSlot> activeModels;

  /** A list of models waiting to be activated. */
  private final LinkedList<ModelSlot> inactiveModels;

  /**
   * How many misses before a model is discarded.
   */
  private final int maxMisses = 3;

  /**
   * The distance past which a new model may be started.
   */
  private final double gateThreshold = 100;

  /**
   * How many misses before the current model is abandoned when selecting
   * a new one.
   */
  private final int currentMissLimit = 2;

  /**
   * A cached reference to the preferred model chosen for providing responses.
   * Null means getState() will need to select a new one.
   */
  private ModelSlot currentModel;

  // Scratch buffers
  private Matrix2 stateScratch;
  private Matrix2 covarianceScratch;

  // Scratch buffer for the mapping times a model's covariance
  private Matrix2 projection;

  /**
   * Creates a new {@link MultiModelFilter} using the filter model instances in
   * {@code models}.
   */
  public MultiModelFilter(Collection<FilterModel> models) {
    // Models start inactive; the caller's collection is only read, so each slot owns the model it
    // wraps.
    activeModels = new LinkedList<ModelSlot>();
    inactiveModels = new LinkedList<ModelSlot>();
    for (FilterModel model : models) {
      // addFirst reverses the collection's order, so the last model given is the first one
      // started.
      inactiveModels.addFirst(new ModelSlot(model));
    }
    currentModel = null;
    stateScratch = null;
    covarianceScratch = null;
  }

  @Override
  public void predict(Matrix2 stateTransition,
      Matrix2 processNoise, Matrix2 control) {
    // Iterate through every currently active model and tell it to predict
    for (ModelSlot entry : activeModels) {
      entry.model.predict(stateTransition, processNoise, control);
    }
  }

  @Override
  public void update(Matrix2 measurement, Matrix2 mapping,
      Matrix2 measurementNoise) {
    // Allocate scratch space for the distance calculations
    int badim = measurement.rows;
    int betadim = mapping.columns;
    // Buffers are rebuilt only when the measurement row count changes; a mapping with a new column
    // count but the same rows reuses the old projection buffer.
    if (stateScratch == null || stateScratch.rows != badim) {
      stateScratch = new Matrix2(badim, 1);
      covarianceScratch = new Matrix2(badim, badim);
      projection = new Matrix2(badim, betadim);
    }

    // Compute the difference between the measurement and each model's
    // mapped state estimate.
    ModelSlot selectedEntry = null;
    // Starts at MAX_VALUE so the first surviving model is always selected; stays so only if every
    // active model is discarded or none exist.
    double bestMahalanobisDistance = Double.MAX_VALUE;
    double bestInverseMagnitude = 0;
    for (ListIterator<ModelSlot> it = activeModels.listIterator();
        it.hasNext(); ) {
      ModelSlot entry = it.next();

      // Find the difference between where this model would put the objects
      // in this measurement and the actual measurement value.
      MatrixOps.multiply(mapping, entry.model.getState(), stateScratch);
      MatrixOps.subtract(measurement, stateScratch,
          stateScratch);

      // And find its length
      double squareMagnitude = 0;
      // Plain Euclidean length of the residual; the covariance is not used here despite the name.
      for (int i = 0; i < stateScratch.size; i++) {
        double element = stateScratch.data[i];
        squareMagnitude += element * element;
      }
      double mahalanobisDistance = Math.sqrt(squareMagnitude);

      // Every active model is charged a miss on every update; only the model that ends up updated
      // or started is reset to zero below.
      entry.missCount++;
      // With maxMisses of 3 a model survives three unmatched updates and is dropped on the fourth.
      if (entry.missCount > maxMisses) {
        // Removing through the iterator keeps the loop valid while the list changes.
        it.remove();
        // Clearing the cached choice makes selectModel pick again instead of returning a model no
        // longer being updated.
        if (entry == currentModel) {
          currentModel = null;
        }
        inactiveModels.addFirst(entry);
      } else if (mahalanobisDistance < bestMahalanobisDistance) {
        // Map the model's covariance into measurement space
        MatrixOps.multiply(mapping,
            entry.model.getCovariance(), projection);
        // projection is mapping * P, so this gives mapping * P * mapping^T, the covariance in
        // measurement space.
        MatrixOps.multiplyTransposed(projection, mapping,
            covarianceScratch);

        // Average the diagonal of the mapped covariance
        if (covarianceScratch.rows != covarianceScratch.columns) {
          throw new IllegalStateException(String.format(
              "Matrix must be square to take the trace but is size %d x %d",
              covarianceScratch.rows, covarianceScratch.columns));
        }
        double trace = 0;
        // Stepping by rows + 1 visits only the diagonal of the square row-major matrix: for 2 x 2,
        // indices 0 and 3.
        for (int i = 0; i < covarianceScratch.size;
            i += covarianceScratch.rows + 1) {
          trace += covarianceScratch.data[i];
        }
        // Mean predicted variance per measurement row; for a trace of 50 over 2 rows this is 25.
        bestInverseMagnitude = trace / mapping.rows;
        bestMahalanobisDistance = mahalanobisDistance;
        selectedEntry = entry;
      }
    }

    // A new model starts only when the best distance exceeds 100 and its square also exceeds the
    // mean variance, e.g. a distance of 120 against a variance of 20000 still updates the existing
    // model.
    if (selectedEntry == null
        || (bestMahalanobisDistance > gateThreshold
            && bestMahalanobisDistance * bestMahalanobisDistance
                > bestInverseMagnitude)) {
      // No model fits this measurement: start a new one, evicting the most
      // missed active model if no inactive one is left.
      if (inactiveModels.isEmpty()) {
        // Guarantees removeFirst below has something to take, provided at least one model was
        // supplied.
        evictMostMissed();
      }
      selectedEntry = inactiveModels.removeFirst();
      selectedEntry.missCount = 0;
      initializeModel(selectedEntry.model, measurement, mapping,
          measurementNoise);

      // The new model is checked first on the next update.
      activeModels.addFirst(selectedEntry);
    } else {
      // Update the selected model and reset its miss count.
      selectedEntry.model.update(measurement, mapping,
          measurementNoise);
      // The chosen model's miss count returns to zero, which also offsets the increment charged
      // above.
      selectedEntry.missCount = 0;
    }
  }

  @Override
  public void reset(Matrix2 initialState, Matrix2 initialCovariance) {
    // Move all the active models back to the inactive list
    for (ListIterator<ModelSlot> it = activeModels.listIterator();
        it.hasNext();) {
      // Every active model is returned, so removeFirst below takes the model that was most
      // recently active.
      ModelSlot entry = it.next();
      it.remove();
      inactiveModels.addFirst(entry);
    }

    // Throws if no models were supplied, since both lists are then empty.
    ModelSlot firstEntry = inactiveModels.removeFirst();
    firstEntry.missCount = 0;
    firstEntry.model.reset(initialState, initialCovariance);

    // getState will use this model until it misses too often.
    currentModel = firstEntry;
    activeModels.addFirst(firstEntry);
  }

  @Override
  public Matrix2 getState() {
    ModelSlot slot = selectModel();
    // Null only while no model is active, as before the first update or reset.
    return slot != null ? slot.model.getState() : null;
  }

  @Override
  public Matrix2 getCovariance() {
    ModelSlot slot = selectModel();
    return slot != null ? slot.model.getCovariance() : null;
  }

  /**
   * Rejects the model with the highest miss count,
   * and returns it to the set of models that might be used for new models.
   * If there's a tie, the one that was earlier in the list is chosen.
   */
  private void evictMostMissed() {
    // Starts below any possible count so the first slot is chosen when all counts are zero; the
    // strict comparison keeps the earliest slot on ties.
    int mostMissed = -1;
    ModelSlot slotToRemove = null;
    for (ModelSlot slot : activeModels) {
      if (slot.missCount > mostMissed) {
        mostMissed = slot.missCount;
        slotToRemove = slot;
      }
    }
    // Identity comparison, since ModelSlot does not override equals.
    activeModels.remove(slotToRemove);
    inactiveModels.addFirst(slotToRemove);
    if (slotToRemove == currentModel) {
      currentModel = null;
    }
  }

  /*
   * Initializes the given
   * model with a new data point in the given row vector.
   */
  private static void initializeModel(FilterModel model,
      Matrix2 measurement, Matrix2 mapping, Matrix2 measurementNoise) {
    // Start from a zero state and a large diagonal covariance, scaled by the
    // largest element of the mapping, then apply the measurement.
    double maxMeasurementValue = -Double.MAX_VALUE;
    // Takes the largest element anywhere in the mapping, not per row.
    for (int dim = 0; dim < mapping.size; dim++) {
      double thisValue = mapping.data[dim];
      if (thisValue > maxMeasurementValue) {
        maxMeasurementValue = thisValue;
      }
    }
    double scaledMax = maxMeasurementValue * mapping.columns;
    double maxSquareValue = scaledMax * scaledMax;
    // Huge prior variance so the first update is driven almost entirely by the measurement. For an
    // identity 2 x 2 mapping, scaledMax is 2 and each diagonal element is 2.5e13.
    double diagonalElement = 1.0e14 / maxSquareValue;

    // Writes straight into the model's own matrices, so these calls must return live references
    // for the prior to take effect.
    Matrix2 covariance = model.getCovariance();
    covariance.setZero();
    for (int dim = 0; dim < covariance.rows; dim++) {
      covariance.set(dim, dim, diagonalElement);
    }

    Matrix2 state = model.getState();
    state.setZero();
    model.update(measurement, mapping, measurementNoise);
  }

  /**
   * Returns the currently selected model slot to be used for answering results.
   * Never actually removes an old model; the next update is responsible for
   * checking data against all the elements anyway.
   *
   * Keeps the current model until it has missed more than
   * {@code currentMissLimit} times, then picks the active model with the
   * lowest miss count.
   */
  private ModelSlot selectModel() {
    // Keeps the current model while its miss count is at most 2, so output does not jump between
    // models on a single miss.
    if (currentModel == null
        || currentModel.missCount > currentMissLimit) {
      int bestMissCount = Integer.MAX_VALUE;
      ModelSlot bestModel = null;
      for (ModelSlot entry : activeModels) {
        // Strict comparison keeps the earliest model in the list on ties, which favours newly
        // started ones.
        if (entry.missCount < bestMissCount) {
          bestMissCount = entry.missCount;
          bestModel = entry;
        }
      }
      currentModel = bestModel;
    }

    return currentModel;
  }
}
