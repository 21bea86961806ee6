package com.google.location.fusion;

import com.google.location.fusion.engine.filter.math.Matrix2;

/**
 * A state estimation model, such as a Kalman filter, over a state vector and its covariance.
 * getState and getCovariance return the model's own matrices, which callers may change.
 */
public interface FilterModel {

    /** Moves the state one step: x = F x (+ control), P = F P F^T + Q. */
    void predict(Matrix2 stateTransition, Matrix2 processNoise, Matrix2 control);

    /** Folds in a measurement z = H x with noise covariance R. */
    void update(Matrix2 measurement, Matrix2 mapping, Matrix2 measurementNoise);

    /**
     * Replaces the state and covariance with the given ones. Call it before predict or update,
     * which work on what it sets.
     */
    void reset(Matrix2 initialState, Matrix2 initialCovariance);

    Matrix2 getState();

    Matrix2 getCovariance();
}
