package com.android.cts.gms.analytics;

/**
 * AnalyticsEventBuilder under its short names: a(long) value, a category, b action, c label.
 */
public final class bi extends AnalyticsEventBuilder {
    /**
     * The overloads differ by argument type: a(long) sets the value, a(String) the category.
     */
    public final bi a(long value) {
        setValue(value);
        return this;
    }

    public final bi a(String category) {
        setCategory(category);
        return this;
    }

    public final bi b(String action) {
        setAction(action);
        return this;
    }

    public final bi c(String label) {
        setLabel(label);
        return this;
    }
}
