package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.NumericValue;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportOption;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;
import java.util.concurrent.TimeUnit;

/** Makes and reads data point messages, which hold their times in nanoseconds. */
public final class DataPointFactory {

  private DataPointFactory() {}

  /** A new point of the source, with one empty value slot for each field of its data type. */
  public static StreamStats createDataPoint(ReportInfo source) {
    StreamStats point = new StreamStats();
    point.origin = source;
    // A source with no data type gets no slots. Slots start as null rather than as empty values,
    // so getValue can return null for them.
    int fields = source.section == null ? 0 : source.section.groups.length;
    point.segments = new NumericValue[fields];
    return point;
  }

  /**
   * A new point of the set's source holding the float values in order. The two times go to the
   * message's endMillis and startMillis in that order, the order in which BucketAggregator passes
   * a sample's own times when it copies the sample.
   */
  public static StreamStats createFloatPoint(ResultBatch set, long first, long second,
      float... values) {
    return create(set.header, first, second, values);
  }

  /**
   * The message's time fields hold nanoseconds despite their names. For example, 2_000_000 read in
   * milliseconds is 2.
   */
  public static long getStartTime(StreamStats point, TimeUnit timeUnit) {
    return timeUnit.convert(point.startMillis, TimeUnit.NANOSECONDS);
  }

  public static long getEndTime(StreamStats point, TimeUnit timeUnit) {
    return timeUnit.convert(point.endMillis, TimeUnit.NANOSECONDS);
  }

  /**
   * A new point of the source holding the values; the two times go to endMillis and startMillis
   * in that order, as in createFloatPoint.
   */
  public static StreamStats create(ReportInfo source, long first, long second,
      NumericValue[] values) {
    StreamStats point = new StreamStats();
    point.origin = source;
    // The values array is stored, not copied, so later changes to it show in the point.
    point.endMillis = first;
    point.startMillis = second;
    point.segments = values;
    return point;
  }

  /** The point's value for the field, found by its place in the type, or null if it has none. */
  public static NumericValue getValue(StreamStats point, ReportOption field, ReportSection type) {
    // The first field in the type equal to the given one decides the slot. A field absent from the
    // type, or a slot past the end of the point's values, yields null.
    for (int i = 0; i < type.groups.length; i++) {
      if (type.groups[i].equals(field)) {
        return i < point.segments.length ? point.segments[i] : null;
      }
    }
    return null;
  }

  /** A new point of the source holding the float values, times as in the form above. */
  public static StreamStats create(ReportInfo source, long first, long second, float[] values) {
    NumericValue[] segments = new NumericValue[values.length];
    for (int i = 0; i < values.length; i++) {
      segments[i] = ValueConverter.fromFloat(values[i]);
    }
    return create(source, first, second, segments);
  }

  /** The data type of the point's source. */
  public static ReportSection getDataType(StreamStats point) {
    // Null when the point has no source.
    return point.origin == null ? null : point.origin.section;
  }

  /** A new point of the source holding the integer values, times as in the forms above. */
  public static StreamStats createIntPointForSource(ReportInfo source, long first, long second,
      int[] values) {
    NumericValue[] segments = new NumericValue[values.length];
    for (int i = 0; i < values.length; i++) {
      segments[i] = ValueConverter.fromInt(values[i]);
    }
    return create(source, first, second, segments);
  }

  /** A new point of the set's source, its times given in the unit and held in nanoseconds. */
  public static StreamStats create(ResultBatch set, long first, long second, TimeUnit unit,
      int[] values) {
    // TimeUnit.toNanos saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing. For
    // example, 3 seconds becomes 3_000_000_000.
    return createIntPointForSource(set.header, unit.toNanos(first), unit.toNanos(second), values);
  }

  /** A new point of the set's source holding the integer values, times as in create. */
  public static StreamStats createIntPoint(ResultBatch set, long first, long second,
      int[] values) {
    // Times are taken as given, already in nanoseconds, with no unit conversion.
    return createIntPointForSource(set.header, first, second, values);
  }
}
