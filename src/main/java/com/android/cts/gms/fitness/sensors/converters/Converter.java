package com.android.cts.gms.fitness.sensors.converters;

/**
 * Converts objects of generic type to a plain {@code DataMap} and back.
 */
interface Converter {

    /**
     * Converts {@code src} to a {@code DataMap}.
     * @param src An object to be serialized to {@code DataMap}.
     */
    Object toDataMap(Object src);

    /**
     * Creates an object from a {@code DataMap}.
     * @param src A {@code DataMap} to read the object's properties from.
     */
    Object fromDataMap(Object src);
}
