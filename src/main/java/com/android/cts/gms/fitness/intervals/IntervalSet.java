/*
 * A window configuration whose build creates an IntervalUnion from itself once the inherited state
 * check passes.
 */
package com.android.cts.gms.fitness.intervals;

import com.android.cts.gms.fitness.data2.DataReader;

/**
 * Creates {@link IntervalUnion}s.
 *
 * @see IntervalUnion
 */
public class IntervalSet extends IntervalWindowBase {

    @Override
    public DataReader build() {
        return createWindow();
    }

    public IntervalUnion createWindow() {
        super.checkState();
        return new IntervalUnion(this);
    }
}
