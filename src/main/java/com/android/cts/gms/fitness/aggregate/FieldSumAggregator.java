/*
 * Collapses one bucket of points of a single input type into one point of the output type. Each
 * output field's value is the sum of that field over all input points. Integer fields (mode 1) sum
 * counts and float fields (mode 2) sum ratios. The summed point gets its bounds from computeBounds
 * over the inputs and becomes the only point of a dataset derived from the bucket. getOutputType
 * reports that type so callers can build matching aggregate sources.
 */
package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.data.types.ValueConverter;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.google.ag.a.b.a.rpc.NumericValue;
import com.google.ag.a.b.a.rpc.ReportInfo;
import com.google.ag.a.b.a.rpc.ReportOption;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

/**
 * Aggregates a data source by summing on each of the point's fields.
 *
 */
final class FieldSumAggregator extends Aggregator {
  private final ReportSection inputType;
  private final ReportSection outputType;
  private final ReportOption[] fields;

  /**
   * Uses the same input and output type, so the points are summed into their own type.
   */
  FieldSumAggregator(ReportSection type) {
    this(type, type);
  }

  /**
   * Creates a new aggregator that takes values from each instance of the inputType aggregates
   * them into a single outputType instance.
   */
  FieldSumAggregator(ReportSection inputType, ReportSection outputType) {
    this.inputType = Preconditions.checkNotNull(inputType);
    this.outputType = Preconditions.checkNotNull(outputType);
    // The output type's fields drive the aggregation: there is one summed value per field, in this
    // order, and each value is read from the input points by that field.
    this.fields = this.outputType.groups;
  }

  @Override
  public final ResultBatch aggregate(ResultBatch bucket) {
    // A bucket of any other data type is rejected before any work is done.
    Preconditions.checkArgument(inputType.equals(
        DataPoints.getDataType(bucket)), "Unexpected data type: %s",
        DataSourceNameUtils.describe(DataPoints.getDataType(bucket)));
    ReportInfo source = Status2.createSource(outputType);
    ResultBatch result = DataPoints.newDataset(bucket, source);
    StreamStats[] dataPoints = bucket.records;
    // An empty bucket yields the derived dataset with no points, not a zero-valued point.
    if (dataPoints.length == 0) {
      return result;
    }
    long endTimeNanos = dataPoints[0].endMillis;
    long startTimeNanos = dataPoints[dataPoints.length - 1].startMillis;
    NumericValue[] values = new NumericValue[fields.length];
    int valueIndex = 0;
    for (ReportOption field : fields) {
      NumericValue value;
      switch (field.mode) {
        case 1:
          int intSum = 0;
          for (StreamStats point : dataPoints) {
            NumericValue fieldValue = DataPointFactory.getValue(point, field, inputType);
            // A missing field value or missing count adds 0, so counts of 3, absent and 5 give 8.
            intSum += fieldValue != null && fieldValue.count != null ? fieldValue.count : 0;
          }
          value = ValueConverter.valueOf(intSum);
          break;
        case 2:
          float floatSum = 0f;
          for (StreamStats point : dataPoints) {
            NumericValue fieldValue = DataPointFactory.getValue(point, field, inputType);
            floatSum +=
                fieldValue != null && fieldValue.ratio != null ? fieldValue.ratio : 0.0f;
          }
          value = ValueConverter.valueOf(floatSum);
          break;
        default:
          // Only int and float fields can be summed; any other mode aborts the whole bucket.
          throw new IllegalArgumentException("Can't aggregate field " + field);
      }
      values[valueIndex++] = value;
    }
    StreamStats point = DataPointFactory.create(result.header, endTimeNanos,
        startTimeNanos, values);
    point.bounds = computeBounds(dataPoints, source);
    DataPoints.addPoint(result, point);
    return result;
  }

  @Override
  public final ReportSection getOutputType() {
    return outputType;
  }
}
