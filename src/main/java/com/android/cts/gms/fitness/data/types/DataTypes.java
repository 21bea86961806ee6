package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.f_2;

/** Provides predefined fields used by fitness data types. */
public final class DataTypes {

  // Common fitness fields
  public static final f_2 ACTIVITY = createDataType("activity", 1);
  /**
   * Mode 2 is rendered as "f" by formatDataType; mode 1 as "i".
   */
  public static final f_2 CONFIDENCE = createDataType("confidence", 2);
  public static final f_2 STEPS = createDataType("steps", 1);

  // General sensor fields
  public static final f_2 DURATION = createDataType("duration", 1);
  public static final f_2 BPM = createDataType("bpm", 2);

  // Geographic fields
  public static final f_2 LATITUDE = createDataType("latitude", 2);
  public static final f_2 LONGITUDE = createDataType("longitude", 2);
  public static final f_2 ACCURACY = createDataType("accuracy", 2);
  public static final f_2 ALTITUDE = createDataType("altitude", 2);

  // Measurement fields
  public static final f_2 DISTANCE = createDataType("distance", 2);
  public static final f_2 HEIGHT = createDataType("height", 2);
  public static final f_2 WEIGHT = createDataType("weight", 2);
  public static final f_2 CIRCUMFERENCE = createDataType("circumference", 2);
  public static final f_2 PERCENTAGE = createDataType("percentage", 2);
  public static final f_2 SPEED = createDataType("speed", 2);
  public static final f_2 RPM = createDataType("rpm", 2);
  public static final f_2 REVOLUTIONS = createDataType("revolutions", 1);
  public static final f_2 CALORIES = createDataType("calories", 2);
  public static final f_2 WATTS = createDataType("watts", 2);

  // Nutritional fields
  public static final f_2 MEAL_TYPE = createDataType("meal_type", 1);
  public static final f_2 FAT_TOTAL = createDataType("fat.total", 2);
  public static final f_2 FAT_SATURATED = createDataType("fat.saturated", 2);
  public static final f_2 FAT_POLYUNSATURATED = createDataType("fat.polyunsaturated", 2);
  public static final f_2 FAT_MONOUNSATURATED = createDataType("fat.monounsaturated", 2);
  public static final f_2 FAT_TRANS = createDataType("fat.trans", 2);
  public static final f_2 CHOLESTEROL = createDataType("cholesterol", 2);
  public static final f_2 SODIUM = createDataType("sodium", 2);
  public static final f_2 POTASSIUM = createDataType("potassium", 2);
  public static final f_2 CARBS_TOTAL = createDataType("carbs.total", 2);
  public static final f_2 DIETARY_FIBER = createDataType("dietary_fiber", 2);
  public static final f_2 SUGAR = createDataType("sugar", 2);
  public static final f_2 PROTEIN = createDataType("protein", 2);
  public static final f_2 VITAMIN_A = createDataType("vitamin_a", 2);
  public static final f_2 VITAMIN_C = createDataType("vitamin_c", 2);
  public static final f_2 CALCIUM = createDataType("calcium", 2);
  public static final f_2 IRON = createDataType("iron", 2);

  /**
   * Only mode 1 formats as "i"; any other mode, including values besides 1 and 2, formats as "f".
   */
  public static final f_2 NUM_SEGMENTS = createDataType("num_segments", 1);
  public static final f_2 AVERAGE = createDataType("average", 2);
  public static final f_2 MAX = createDataType("max", 2);
  public static final f_2 MIN = createDataType("min", 2);
  public static final f_2 LOW_LATITUDE = createDataType("low_latitude", 2);
  public static final f_2 LOW_LONGITUDE = createDataType("low_longitude", 2);
  public static final f_2 HIGH_LATITUDE = createDataType("high_latitude", 2);
  public static final f_2 HIGH_LONGITUDE = createDataType("high_longitude", 2);
  public static final f_2 EDGE_TYPE = createDataType("edge_type", 1);
  public static final f_2 X_AXIS = createDataType("x", 2);
  public static final f_2 Y_AXIS = createDataType("y", 2);
  public static final f_2 Z_AXIS = createDataType("z", 2);

  /**
   * Builds a new field holding the key and the mode; every constant above is a separate instance,
   * so equality between two calls with the same arguments depends on f_2, not on this method.
   */
  public static f_2 createDataType(String key, int mode) {
    f_2 dataType = new f_2();
    dataType.a = key;
    dataType.b = Integer.valueOf(mode);
    return dataType;
  }

  /**
   * Formats as key(mode), for example "steps(i)" or "bpm(f)"; a null field gives "no_data_type". A
   * non-null field whose mode is null throws on intValue().
   */
  public static String formatDataType(f_2 dataType) {
    return dataType == null
        ? "no_data_type"
        : String.format("%s(%s)", dataType.a, dataType.b.intValue() == 1 ? "i" : "f");
  }
}
