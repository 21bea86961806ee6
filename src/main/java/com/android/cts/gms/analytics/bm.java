package com.android.cts.gms.analytics;

/**
 * TimingHitBuilder under its short names: a(long) value, a(String) variable, b category, c label.
 */
public final class bm extends TimingHitBuilder {
    /**
     * The overloads differ by argument type: a(long) sets the time, a(String) the variable.
     */
    public final bm a(long millis) {
        setValue(millis);
        return this;
    }

    public final bm a(String variable) {
        setVariable(variable);
        return this;
    }

    public final bm b(String category) {
        setCategory(category);
        return this;
    }

    public final bm c(String label) {
        setLabel(label);
        return this;
    }
}
