/*
 * Defines shared field descriptors, each holding a string key and an integer mode, and formats
 * them for display. Every constant is built once, when the class loads, through createDataType, so
 * the same objects are returned on each read. formatDataType turns a descriptor back into text for
 * logs or messages, reading only its key and mode.
 */
package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.ReportOption;

/** Provides predefined fields used by fitness data types. */
public final class DataTypes {

  // Common fitness fields
  public static final ReportOption ACTIVITY = createDataType("activity", 1);
  /**
   * Mode values in this class are only 1 or 2, and formatDataType prints 1 as "i" and 2 as "f".
   */
  public static final ReportOption CONFIDENCE = createDataType("confidence", 2);
  /**
   * STEPS shares mode 1 with ACTIVITY, so both format with "i", for example "steps(i)".
   */
  public static final ReportOption STEPS = createDataType("steps", 1);

  // General sensor fields
  public static final ReportOption DURATION = createDataType("duration", 1);
  public static final ReportOption BPM = createDataType("bpm", 2);

  // Geographic fields
  public static final ReportOption LATITUDE = createDataType("latitude", 2);
  public static final ReportOption LONGITUDE = createDataType("longitude", 2);
  public static final ReportOption ACCURACY = createDataType("accuracy", 2);
  public static final ReportOption ALTITUDE = createDataType("altitude", 2);

  // Measurement fields
  public static final ReportOption DISTANCE = createDataType("distance", 2);
  public static final ReportOption HEIGHT = createDataType("height", 2);
  public static final ReportOption WEIGHT = createDataType("weight", 2);
  public static final ReportOption CIRCUMFERENCE = createDataType("circumference", 2);
  public static final ReportOption PERCENTAGE = createDataType("percentage", 2);
  public static final ReportOption SPEED = createDataType("speed", 2);
  public static final ReportOption RPM = createDataType("rpm", 2);
  public static final ReportOption REVOLUTIONS = createDataType("revolutions", 1);
  public static final ReportOption CALORIES = createDataType("calories", 2);
  public static final ReportOption WATTS = createDataType("watts", 2);

  // Nutritional fields
  public static final ReportOption MEAL_TYPE = createDataType("meal_type", 1);
  public static final ReportOption FAT_TOTAL = createDataType("fat.total", 2);
  public static final ReportOption FAT_SATURATED = createDataType("fat.saturated", 2);
  public static final ReportOption FAT_POLYUNSATURATED = createDataType("fat.polyunsaturated", 2);
  public static final ReportOption FAT_MONOUNSATURATED = createDataType("fat.monounsaturated", 2);
  public static final ReportOption FAT_TRANS = createDataType("fat.trans", 2);
  public static final ReportOption CHOLESTEROL = createDataType("cholesterol", 2);
  public static final ReportOption SODIUM = createDataType("sodium", 2);
  public static final ReportOption POTASSIUM = createDataType("potassium", 2);
  public static final ReportOption CARBS_TOTAL = createDataType("carbs.total", 2);
  public static final ReportOption DIETARY_FIBER = createDataType("dietary_fiber", 2);
  public static final ReportOption SUGAR = createDataType("sugar", 2);
  public static final ReportOption PROTEIN = createDataType("protein", 2);
  public static final ReportOption VITAMIN_A = createDataType("vitamin_a", 2);
  public static final ReportOption VITAMIN_C = createDataType("vitamin_c", 2);
  public static final ReportOption CALCIUM = createDataType("calcium", 2);
  public static final ReportOption IRON = createDataType("iron", 2);

  /**
   * The keys in this group have no prefix, so each one is unique only within this class's set of
   * names.
   */
  public static final ReportOption NUM_SEGMENTS = createDataType("num_segments", 1);
  public static final ReportOption AVERAGE = createDataType("average", 2);
  public static final ReportOption MAX = createDataType("max", 2);
  public static final ReportOption MIN = createDataType("min", 2);
  public static final ReportOption LOW_LATITUDE = createDataType("low_latitude", 2);
  public static final ReportOption LOW_LONGITUDE = createDataType("low_longitude", 2);
  public static final ReportOption HIGH_LATITUDE = createDataType("high_latitude", 2);
  public static final ReportOption HIGH_LONGITUDE = createDataType("high_longitude", 2);
  public static final ReportOption EDGE_TYPE = createDataType("edge_type", 1);
  /**
   * The axis constants use the single-letter keys "x", "y" and "z", which differ from their
   * constant names.
   */
  public static final ReportOption X_AXIS = createDataType("x", 2);
  public static final ReportOption Y_AXIS = createDataType("y", 2);
  public static final ReportOption Z_AXIS = createDataType("z", 2);

  /**
   * Builds a new field holding the key and the mode; every constant above is a separate instance,
   * so equality between two calls with the same arguments depends on ReportOption, not on this method.
   */
  public static ReportOption createDataType(String key, int mode) {
    // A new message object is created on every call, so nothing is shared between constants.
    ReportOption dataType = new ReportOption();
    dataType.key = key;
    // The mode is stored boxed as an Integer, and formatDataType unboxes it again with intValue.
    dataType.mode = Integer.valueOf(mode);
    return dataType;
  }

  /**
   * Returns "no_data_type" for null, or "key(i)" or "key(f)" otherwise. For example, LATITUDE
   * gives "latitude(f)" and STEPS gives "steps(i)".
   */
  public static String formatDataType(ReportOption dataType) {
    // Only mode 1 maps to "i"; any other value, such as 2 or 3, prints "f".
    return dataType == null
        ? "no_data_type"
        : String.format("%s(%s)", dataType.key, dataType.mode.intValue() == 1 ? "i" : "f");
  }
}
