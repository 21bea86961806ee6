package com.google.location.fusion;

import com.google.location.fusion.engine.filter.math.Matrix2;
import com.google.location.fusion.engine.filter.math.MatrixOps;
import com.google.location.fusion.engine.filter.math.MatrixSolver;

/**
 * The linear Kalman filter: a state estimate and its covariance, moved by predict and corrected by
 * each measurement in proportion to how the two uncertainties compare.
 */
public final class KalmanModel implements FilterModel {
    /**
     * Reused across updates; each update decomposes S afresh before inverting it.
     */
    private final MatrixSolver solver = new MatrixSolver();
    private Matrix2 state;
    private Matrix2 covariance;

    @Override
    public void predict(Matrix2 stateTransition, Matrix2 processNoise, Matrix2 control) {
        // Writing into state works because multiply builds the product apart before copying it in.
        // state is null until reset has run.
        MatrixOps.multiply(stateTransition, state, state);
        if (control != null) {
            add(state, control);
        }
        // F P F^T needs two products, so F P is held apart before it is written back into
        // covariance.
        Matrix2 fp = new Matrix2(stateTransition.rows, covariance.columns);
        MatrixOps.multiply(stateTransition, covariance, fp);
        MatrixOps.multiplyTransposed(fp, stateTransition, covariance);
        add(covariance, processNoise);
    }

    @Override
    public void update(Matrix2 measurement, Matrix2 mapping, Matrix2 measurementNoise) {
        // innovation y = z - H x, its covariance S = H P H^T + R, gain K = P H^T S^-1
        Matrix2 innovation = new Matrix2(measurement.rows, 1);
        MatrixOps.multiply(mapping, state, innovation);
        MatrixOps.subtract(measurement, innovation, innovation);
        // H P is kept because it serves both S here and the correction K H P below.
        Matrix2 hp = new Matrix2(mapping.rows, covariance.columns);
        MatrixOps.multiply(mapping, covariance, hp);
        Matrix2 s = new Matrix2(mapping.rows, mapping.rows);
        MatrixOps.multiplyTransposed(hp, mapping, s);
        add(s, measurementNoise);
        Matrix2 sInverse = new Matrix2(s.rows, s.columns);
        // A singular S leaves non-finite entries in sInverse, and from there in the gain, state
        // and covariance.
        solver.decompose(s);
        solver.invert(sInverse);
        Matrix2 pht = new Matrix2(covariance.rows, mapping.rows);
        MatrixOps.multiplyTransposed(covariance, mapping, pht);
        Matrix2 gain = new Matrix2(covariance.rows, mapping.rows);
        MatrixOps.multiply(pht, sInverse, gain);
        // x = x + K y, P = P - K H P
        Matrix2 correction = new Matrix2(state.rows, 1);
        MatrixOps.multiply(gain, innovation, correction);
        add(state, correction);
        // Uses hp from before the correction, so P - K H P works on the prior covariance
        // throughout.
        Matrix2 khp = new Matrix2(covariance.rows, covariance.columns);
        MatrixOps.multiply(gain, hp, khp);
        MatrixOps.subtract(covariance, khp, covariance);
    }

    @Override
    public void reset(Matrix2 initialState, Matrix2 initialCovariance) {
        state = copy(initialState);
        covariance = copy(initialCovariance);
    }

    @Override
    public Matrix2 getState() {
        return state;
    }

    @Override
    public Matrix2 getCovariance() {
        return covariance;
    }

    private static Matrix2 copy(Matrix2 m) {
        Matrix2 c = new Matrix2(m.rows, m.columns);
        System.arraycopy(m.data, 0, c.data, 0, m.size);
        return c;
    }

    private static void add(Matrix2 a, Matrix2 b) {
        for (int i = 0; i < a.size; i++) {
            a.data[i] += b.data[i];
        }
    }
}
