package com.android.cts.gms.common.util;

/**
 * A function of one value.
 */
public interface Function {
    /**
     * Takes and returns Object, so callers cast both the input and the result.
     */
    Object call(Object input);
}
