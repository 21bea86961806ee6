/*
 * Holds a fixed lookup from each listed data type to a one-element list of the data type it may be
 * aggregated into, filled once when the map is constructed. The map is raw, so callers read values
 * as plain Objects and must cast them to List themselves.
 */
package com.android.cts.gms.fitness.data.types;

import java.util.Arrays;
import java.util.HashMap;

/** Map of data type => list of compatible aggregate data types. */
@SuppressWarnings("rawtypes")
final class DataTypeAggregates extends HashMap {

  DataTypeAggregates() {
    super();
    // Each key maps to exactly one partner wrapped by Arrays.asList, so the list has a fixed size
    // and a caller cannot add to it.
    put(
        FitnessDataTypes.DURATION,
        Arrays.asList(FitnessDataTypes.CARBS_TOTAL));
    put(
        FitnessDataTypes.BPM,
        Arrays.asList(FitnessDataTypes.PROTEIN));
    put(
        FitnessDataTypes.LATITUDE,
        Arrays.asList(FitnessDataTypes.VITAMIN_A));
    put(
        FitnessDataTypes.SPEED,
        Arrays.asList(FitnessDataTypes.SUGAR));
    put(
        FitnessDataTypes.CIRCUMFERENCE,
        Arrays.asList(FitnessDataTypes.CALCIUM));
    put(
        FitnessDataTypes.ACCURACY,
        Arrays.asList(FitnessDataTypes.IRON));
    put(
        FitnessDataTypes.WEIGHT,
        Arrays.asList(FitnessDataTypes.VITAMIN_C));
    put(
        FitnessDataTypes.REVOLUTIONS,
        Arrays.asList(FitnessDataTypes.NUM_SEGMENTS));
    put(
        FitnessDataTypes.ACTIVITY,
        Arrays.asList(FitnessDataTypes.DIETARY_FIBER));
    put(
        FitnessDataTypes.FAT_POLYUNSATURATED,
        Arrays.asList(FitnessDataTypes.AVERAGE));
  }
}
