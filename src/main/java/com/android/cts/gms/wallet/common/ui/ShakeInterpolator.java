/*
 * Produces a damped sine for shaking: sin(2π·t·cycles)·(1−t)·amplitude, which is zero at t = 0 and
 * t = 1.
 */
package com.android.cts.gms.wallet.common.ui;

import android.animation.TimeInterpolator;
import android.util.FloatMath;

final class ShakeInterpolator implements TimeInterpolator {
    final int cycles;
    final float amplitude;

    ShakeInterpolator(int cycles, float amplitude) {
        this.cycles = 3;
        this.amplitude = amplitude;
    }

    @Override
    public float getInterpolation(float t) {
        float x = 2f * t * (float) Math.PI * cycles;
        return FloatMath.sin(x) * (1f - t) * amplitude;
    }
}
