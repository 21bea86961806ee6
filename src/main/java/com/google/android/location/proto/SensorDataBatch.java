/*
 * Holds one message of eighteen protobuf fields and moves it to and from the nano binary format:
 * sixteen repeated message fields, the optional scalar timestampMs and the single message
 * lastGpsFix. writeTo emits field 1 and then fields 2 to 18 in ascending number, then hands off to
 * the superclass. computeSerializedSize walks the same fields under the same null checks, so its
 * byte count matches what writeTo produces. mergeFrom reads tags until a zero tag or a rejected
 * unknown tag, appending repeated elements to whatever the arrays already hold. equals and
 * hashCode cover every field plus the stored unknown field data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * The constructor sets unknownFieldData and cachedSize, which come from ExtendableMessageNano and
 * MessageNano; fields that mergeFrom does not name are handed to storeUnknownField, and the
 * superclass calls in writeTo and computeSerializedSize account for them.
 */
public final class SensorDataBatch extends ExtendableMessageNano
{
  /**
   * Field 18, tag 146. Like every repeated field here, it starts as the array from its element
   * type's emptyArray or getEmptyArray, so an untouched message writes none of its elements.
   */
  public ReportSetting[] accelerationSamples = ReportSetting.emptyArray();
  /**
   * Field 13, tag 106.
   */
  public SensorReading[] batteryStates = SensorReading.emptyArray();
  /**
   * Field 7, tag 58; its initial value comes from getEmptyArray rather than emptyArray.
   */
  public LocationBatch[] barometerSamples = LocationBatch.getEmptyArray();
  /**
   * Field 4, tag 34.
   */
  public SensorSampleExt[] bluetoothObservations = SensorSampleExt.emptyArray();
  /**
   * Field 16, tag 130.
   */
  public SensorSample2[] activityLogs = SensorSample2.emptyArray();
  /**
   * Field 17, tag 138.
   */
  public ScalarReading[] cellTowerSamples = ScalarReading.emptyArray();
  /**
   * Field 3, tag 26.
   */
  public SensorSample[] cellObservations = SensorSample.emptyArray();
  /**
   * Field 15, tag 122.
   */
  public SensorSamples[] vehicleStates = SensorSamples.emptyArray();
  /**
   * Field 8, tag 66.
   */
  public LocationReport3[] magneticSamples = LocationReport3.emptyArray();
  /**
   * Field 9, tag 74, the only singular message field; null means absent and is neither written nor
   * counted in the size.
   */
  public AccuracyStats lastGpsFix = null;
  /**
   * Field 6, tag 50.
   */
  public LocationBatch2[] motionSamples = LocationBatch2.emptyArray();
  /**
   * Field 14, tag 114.
   */
  public Measurement2[] screenStates = Measurement2.emptyArray();
  /**
   * Field 2, tag 18; declaration order here differs from field-number order, which is the order
   * used on the wire.
   */
  public LocationSample2[] wifiObservations = LocationSample2.emptyArray();
  /**
   * Field 11, tag 90.
   */
  public LocationHint[] locationHints = LocationHint.emptyArray();
  /**
   * Field 10, tag 82.
   */
  public ReadingBatch[] sensorEvents = ReadingBatch.emptyArray();
  /**
   * Field 5, tag 42; holds the same element type as lastGpsFix but is a separate repeated field.
   */
  public AccuracyStats[] gpsFixes = AccuracyStats.emptyArray();
  /**
   * Field 1, tag 8; null means absent, and a non-null value is written first by writeTo.
   */
  public Long timestampMs = null;
  /**
   * Field 12, tag 98.
   */
  public ScoredVector[] networkInfos = ScoredVector.emptyArray();

  /**
   * A cachedSize of -1 marks that no size has been computed yet, and a null unknownFieldData means
   * no unrecognised fields are held.
   */
  public SensorDataBatch()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  /**
   * Compares fields in field-number order rather than declaration order and returns at the first
   * difference. The two nullable singular fields are compared null-safely, and every array goes
   * through InternalNano.equals. Unknown field data is compared last, so two messages with equal
   * named fields still differ if they kept different unrecognised data.
   */
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    if (!(obj instanceof SensorDataBatch))
      return false;
    SensorDataBatch other = (SensorDataBatch)obj;
    // A null timestampMs equals only a null one; otherwise Long.equals compares the boxed values.
    if (this.timestampMs == null)
    {
      if (other.timestampMs != null)
        return false;
    }
    else if (!this.timestampMs.equals(other.timestampMs))
      return false;
    if (!InternalNano.equals(this.wifiObservations, other.wifiObservations))
      return false;
    if (!InternalNano.equals(this.cellObservations, other.cellObservations))
      return false;
    if (!InternalNano.equals(this.bluetoothObservations, other.bluetoothObservations))
      return false;
    if (!InternalNano.equals(this.gpsFixes, other.gpsFixes))
      return false;
    if (!InternalNano.equals(this.motionSamples, other.motionSamples))
      return false;
    if (!InternalNano.equals(this.barometerSamples, other.barometerSamples))
      return false;
    if (!InternalNano.equals(this.magneticSamples, other.magneticSamples))
      return false;
    // A null lastGpsFix equals only a null one; otherwise the comparison is delegated to
    // AccuracyStats.equals.
    if (this.lastGpsFix == null)
    {
      if (other.lastGpsFix != null)
        return false;
    }
    else if (!this.lastGpsFix.equals(other.lastGpsFix))
      return false;
    if (!InternalNano.equals(this.sensorEvents, other.sensorEvents))
      return false;
    if (!InternalNano.equals(this.locationHints, other.locationHints))
      return false;
    if (!InternalNano.equals(this.networkInfos, other.networkInfos))
      return false;
    if (!InternalNano.equals(this.batteryStates, other.batteryStates))
      return false;
    if (!InternalNano.equals(this.screenStates, other.screenStates))
      return false;
    if (!InternalNano.equals(this.vehicleStates, other.vehicleStates))
      return false;
    if (!InternalNano.equals(this.activityLogs, other.activityLogs))
      return false;
    if (!InternalNano.equals(this.cellTowerSamples, other.cellTowerSamples))
      return false;
    if (!InternalNano.equals(this.accelerationSamples, other.accelerationSamples))
      return false;
    return unknownFieldDataEquals(other);
  }

  /**
   * Mixes the same fields as equals, in the same order, so equal messages hash alike; any field
   * added to equals has to be added here as well.
   */
  @Override
  public final int hashCode()
  {
    int result;
    if (this.timestampMs == null)
      result = 0;
    else
      result = this.timestampMs.hashCode();
    // Adding 527, which is 17 * 31, seeds the usual 17-and-31 scheme. With timestampMs null, the
    // running value is 527 before the arrays are folded in.
    result += 527;
    // Each step multiplies by 31 and adds the next hash; int overflow wraps as Java defines, so
    // the result stays deterministic for large inputs.
    result = result * 31 + InternalNano.hashCode(this.wifiObservations);
    result = result * 31 + InternalNano.hashCode(this.cellObservations);
    result = result * 31 + InternalNano.hashCode(this.bluetoothObservations);
    result = result * 31 + InternalNano.hashCode(this.gpsFixes);
    result = result * 31 + InternalNano.hashCode(this.motionSamples);
    result = result * 31 + InternalNano.hashCode(this.barometerSamples);
    result = result * 31 + InternalNano.hashCode(this.magneticSamples);
    // A null lastGpsFix contributes 0, matching equals, which treats two null values as equal.
    result = result * 31 + (this.lastGpsFix != null ? this.lastGpsFix.hashCode() : 0);
    result = result * 31 + InternalNano.hashCode(this.sensorEvents);
    result = result * 31 + InternalNano.hashCode(this.locationHints);
    result = result * 31 + InternalNano.hashCode(this.networkInfos);
    result = result * 31 + InternalNano.hashCode(this.batteryStates);
    result = result * 31 + InternalNano.hashCode(this.screenStates);
    result = result * 31 + InternalNano.hashCode(this.vehicleStates);
    result = result * 31 + InternalNano.hashCode(this.activityLogs);
    result = result * 31 + InternalNano.hashCode(this.cellTowerSamples);
    result = result * 31 + InternalNano.hashCode(this.accelerationSamples);
    // Unknown field data is folded in last, just as it is compared last in equals.
    return result * 31 + unknownFieldDataHashCode();
  }

  /**
   * Null arrays and empty arrays are skipped entirely. A null element inside an array is also
   * skipped, so it leaves no trace on the wire and reading the bytes back yields a shorter array
   * without that slot.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // output.b receives field number 1 and the unboxed long, and it is only called when the Long
    // is non-null.
    if (this.timestampMs != null)
      output.b(1, this.timestampMs.longValue());
    // Each non-null element is passed separately to output.a with the field number, here 2, so a
    // three-element array makes three calls with the same number.
    if ((this.wifiObservations != null) && (this.wifiObservations.length > 0))
      for (int i = 0; i < this.wifiObservations.length; i++)
      {
        LocationSample2 element = this.wifiObservations[i];
        if (element != null)
          output.a(2, element);
      }
    if ((this.cellObservations != null) && (this.cellObservations.length > 0))
      for (int i = 0; i < this.cellObservations.length; i++)
      {
        SensorSample element = this.cellObservations[i];
        if (element != null)
          output.a(3, element);
      }
    if ((this.bluetoothObservations != null) && (this.bluetoothObservations.length > 0))
      for (int i = 0; i < this.bluetoothObservations.length; i++)
      {
        SensorSampleExt element = this.bluetoothObservations[i];
        if (element != null)
          output.a(4, element);
      }
    if ((this.gpsFixes != null) && (this.gpsFixes.length > 0))
      for (int i = 0; i < this.gpsFixes.length; i++)
      {
        AccuracyStats element = this.gpsFixes[i];
        if (element != null)
          output.a(5, element);
      }
    if ((this.motionSamples != null) && (this.motionSamples.length > 0))
      for (int i = 0; i < this.motionSamples.length; i++)
      {
        LocationBatch2 element = this.motionSamples[i];
        if (element != null)
          output.a(6, element);
      }
    if ((this.barometerSamples != null) && (this.barometerSamples.length > 0))
      for (int i = 0; i < this.barometerSamples.length; i++)
      {
        LocationBatch element = this.barometerSamples[i];
        if (element != null)
          output.a(7, element);
      }
    if ((this.magneticSamples != null) && (this.magneticSamples.length > 0))
      for (int i = 0; i < this.magneticSamples.length; i++)
      {
        LocationReport3 element = this.magneticSamples[i];
        if (element != null)
          output.a(8, element);
      }
    // Unlike the repeated fields, lastGpsFix makes at most one output.a call, under field number
    // 9.
    if (this.lastGpsFix != null)
      output.a(9, this.lastGpsFix);
    if ((this.sensorEvents != null) && (this.sensorEvents.length > 0))
      for (int i = 0; i < this.sensorEvents.length; i++)
      {
        ReadingBatch element = this.sensorEvents[i];
        if (element != null)
          output.a(10, element);
      }
    if ((this.locationHints != null) && (this.locationHints.length > 0))
      for (int i = 0; i < this.locationHints.length; i++)
      {
        LocationHint element = this.locationHints[i];
        if (element != null)
          output.a(11, element);
      }
    if ((this.networkInfos != null) && (this.networkInfos.length > 0))
      for (int i = 0; i < this.networkInfos.length; i++)
      {
        ScoredVector element = this.networkInfos[i];
        if (element != null)
          output.a(12, element);
      }
    if ((this.batteryStates != null) && (this.batteryStates.length > 0))
      for (int i = 0; i < this.batteryStates.length; i++)
      {
        SensorReading element = this.batteryStates[i];
        if (element != null)
          output.a(13, element);
      }
    if ((this.screenStates != null) && (this.screenStates.length > 0))
      for (int i = 0; i < this.screenStates.length; i++)
      {
        Measurement2 element = this.screenStates[i];
        if (element != null)
          output.a(14, element);
      }
    if ((this.vehicleStates != null) && (this.vehicleStates.length > 0))
      for (int i = 0; i < this.vehicleStates.length; i++)
      {
        SensorSamples element = this.vehicleStates[i];
        if (element != null)
          output.a(15, element);
      }
    if ((this.activityLogs != null) && (this.activityLogs.length > 0))
      for (int i = 0; i < this.activityLogs.length; i++)
      {
        SensorSample2 element = this.activityLogs[i];
        if (element != null)
          output.a(16, element);
      }
    if ((this.cellTowerSamples != null) && (this.cellTowerSamples.length > 0))
      for (int i = 0; i < this.cellTowerSamples.length; i++)
      {
        ScalarReading element = this.cellTowerSamples[i];
        if (element != null)
          output.a(17, element);
      }
    if ((this.accelerationSamples != null) && (this.accelerationSamples.length > 0))
      for (int i = 0; i < this.accelerationSamples.length; i++)
      {
        ReportSetting element = this.accelerationSamples[i];
        if (element != null)
          output.a(18, element);
      }
    // The superclass call comes after all named fields, so whatever it writes follows field 18.
    super.writeTo(output);
  }

  /**
   * Starts from the superclass size and then adds the fields under the same null and length checks
   * as writeTo. Any change to writeTo must be mirrored here; otherwise the computed size disagrees
   * with the bytes actually written.
   */
  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.timestampMs != null)
      size += CodedOutputByteBufferNano.f(1, this.timestampMs.longValue());
    if ((this.wifiObservations != null) && (this.wifiObservations.length > 0))
      for (int i = 0; i < this.wifiObservations.length; i++)
      {
        LocationSample2 element = this.wifiObservations[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(2, element);
      }
    if ((this.cellObservations != null) && (this.cellObservations.length > 0))
      for (int i = 0; i < this.cellObservations.length; i++)
      {
        SensorSample element = this.cellObservations[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(3, element);
      }
    if ((this.bluetoothObservations != null) && (this.bluetoothObservations.length > 0))
      for (int i = 0; i < this.bluetoothObservations.length; i++)
      {
        SensorSampleExt element = this.bluetoothObservations[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(4, element);
      }
    if ((this.gpsFixes != null) && (this.gpsFixes.length > 0))
      for (int i = 0; i < this.gpsFixes.length; i++)
      {
        AccuracyStats element = this.gpsFixes[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(5, element);
      }
    if ((this.motionSamples != null) && (this.motionSamples.length > 0))
      for (int i = 0; i < this.motionSamples.length; i++)
      {
        LocationBatch2 element = this.motionSamples[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(6, element);
      }
    if ((this.barometerSamples != null) && (this.barometerSamples.length > 0))
      for (int i = 0; i < this.barometerSamples.length; i++)
      {
        LocationBatch element = this.barometerSamples[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(7, element);
      }
    if ((this.magneticSamples != null) && (this.magneticSamples.length > 0))
      for (int i = 0; i < this.magneticSamples.length; i++)
      {
        LocationReport3 element = this.magneticSamples[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(8, element);
      }
    // lastGpsFix is counted at most once, under field number 9, matching writeTo.
    if (this.lastGpsFix != null)
      size += CodedOutputByteBufferNano.b(9, this.lastGpsFix);
    if ((this.sensorEvents != null) && (this.sensorEvents.length > 0))
      for (int i = 0; i < this.sensorEvents.length; i++)
      {
        ReadingBatch element = this.sensorEvents[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(10, element);
      }
    if ((this.locationHints != null) && (this.locationHints.length > 0))
      for (int i = 0; i < this.locationHints.length; i++)
      {
        LocationHint element = this.locationHints[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(11, element);
      }
    if ((this.networkInfos != null) && (this.networkInfos.length > 0))
      for (int i = 0; i < this.networkInfos.length; i++)
      {
        ScoredVector element = this.networkInfos[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(12, element);
      }
    if ((this.batteryStates != null) && (this.batteryStates.length > 0))
      for (int i = 0; i < this.batteryStates.length; i++)
      {
        SensorReading element = this.batteryStates[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(13, element);
      }
    if ((this.screenStates != null) && (this.screenStates.length > 0))
      for (int i = 0; i < this.screenStates.length; i++)
      {
        Measurement2 element = this.screenStates[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(14, element);
      }
    if ((this.vehicleStates != null) && (this.vehicleStates.length > 0))
      for (int i = 0; i < this.vehicleStates.length; i++)
      {
        SensorSamples element = this.vehicleStates[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(15, element);
      }
    if ((this.activityLogs != null) && (this.activityLogs.length > 0))
      for (int i = 0; i < this.activityLogs.length; i++)
      {
        SensorSample2 element = this.activityLogs[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(16, element);
      }
    if ((this.cellTowerSamples != null) && (this.cellTowerSamples.length > 0))
      for (int i = 0; i < this.cellTowerSamples.length; i++)
      {
        ScalarReading element = this.cellTowerSamples[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(17, element);
      }
    if ((this.accelerationSamples != null) && (this.accelerationSamples.length > 0))
      for (int i = 0; i < this.accelerationSamples.length; i++)
      {
        ReportSetting element = this.accelerationSamples[i];
        if (element != null)
          size += CodedOutputByteBufferNano.b(18, element);
      }
    // The total includes the superclass share taken at the start, which covers the data written by
    // super.writeTo.
    return size;
  }

  /**
   * Reads one tag per loop pass and dispatches on it. Each tag is the field number shifted left
   * three bits plus the protobuf wire type, so 8 is field 1 with wire type 0 and 18 is field 2
   * with wire type 2. Existing contents are kept rather than cleared: repeated fields grow,
   * timestampMs is replaced and lastGpsFix is merged into.
   */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      // A tag of 0 ends the loop and returns this message as it stands.
      case 0:
        return this;
      case 8:
        // input.j supplies the long that is boxed here; a second occurrence of tag 8 overwrites
        // the first rather than keeping both.
        this.timestampMs = Long.valueOf(input.j());
        break;
      case 18:
      {
        // getRepeatedFieldArrayLength counts the run of consecutive occurrences of tag 18,
        // including the one just read, so count is at least 1.
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
        int i;
        if (this.wifiObservations == null)
          i = 0;
        else
          i = this.wifiObservations.length;
        // With 2 existing elements and 3 new occurrences, the new array has length 5. The old
        // entries are copied to indexes 0 and 1, and indexes 2, 3 and 4 are read from input.
        LocationSample2[] arrayOfLocationSample2 = new LocationSample2[count + i];
        if (i != 0)
          System.arraycopy(this.wifiObservations, 0, arrayOfLocationSample2, 0, i);
        // every element but the last is followed by the tag of the next one
        for (; i < arrayOfLocationSample2.length - 1; i++)
        {
          arrayOfLocationSample2[i] = new LocationSample2();
          input.readMessage(arrayOfLocationSample2[i]);
          // The returned tag is discarded because the count already established that the next
          // occurrence is this same field.
          input.a();
        }
        // The last element is read outside the loop with no further tag call, which leaves the
        // following tag for the next pass of the while loop. Because count is at least 1, index i
        // is in bounds here.
        arrayOfLocationSample2[i] = new LocationSample2();
        input.readMessage(arrayOfLocationSample2[i]);
        // The field is reassigned only after every element has been read; if readMessage throws
        // partway through, wifiObservations still holds the old array.
        this.wifiObservations = arrayOfLocationSample2;
        break;
      }
      // Tag 26 is field 3 with wire type 2, which is 3 * 8 + 2. It is appended to cellObservations
      // with the same count, copy and read steps as tag 18.
      case 26:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
        int i;
        if (this.cellObservations == null)
          i = 0;
        else
          i = this.cellObservations.length;
        SensorSample[] arrayOfSensorSample = new SensorSample[count + i];
        if (i != 0)
          System.arraycopy(this.cellObservations, 0, arrayOfSensorSample, 0, i);
        for (; i < arrayOfSensorSample.length - 1; i++)
        {
          arrayOfSensorSample[i] = new SensorSample();
          input.readMessage(arrayOfSensorSample[i]);
          input.a();
        }
        arrayOfSensorSample[i] = new SensorSample();
        input.readMessage(arrayOfSensorSample[i]);
        this.cellObservations = arrayOfSensorSample;
        break;
      }
      // Tag 34 is field 4 with wire type 2, appended to bluetoothObservations.
      case 34:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
        int i;
        if (this.bluetoothObservations == null)
          i = 0;
        else
          i = this.bluetoothObservations.length;
        SensorSampleExt[] arrayOfSensorSampleExt = new SensorSampleExt[count + i];
        if (i != 0)
          System.arraycopy(this.bluetoothObservations, 0, arrayOfSensorSampleExt, 0, i);
        for (; i < arrayOfSensorSampleExt.length - 1; i++)
        {
          arrayOfSensorSampleExt[i] = new SensorSampleExt();
          input.readMessage(arrayOfSensorSampleExt[i]);
          input.a();
        }
        arrayOfSensorSampleExt[i] = new SensorSampleExt();
        input.readMessage(arrayOfSensorSampleExt[i]);
        this.bluetoothObservations = arrayOfSensorSampleExt;
        break;
      }
      // Tag 42 is field 5 with wire type 2. These elements go into the gpsFixes array, not into
      // the singular lastGpsFix, even though both hold the same type.
      case 42:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
        int i;
        if (this.gpsFixes == null)
          i = 0;
        else
          i = this.gpsFixes.length;
        AccuracyStats[] arrayOfAccuracyStats1 = new AccuracyStats[count + i];
        if (i != 0)
          System.arraycopy(this.gpsFixes, 0, arrayOfAccuracyStats1, 0, i);
        for (; i < arrayOfAccuracyStats1.length - 1; i++)
        {
          arrayOfAccuracyStats1[i] = new AccuracyStats();
          input.readMessage(arrayOfAccuracyStats1[i]);
          input.a();
        }
        arrayOfAccuracyStats1[i] = new AccuracyStats();
        input.readMessage(arrayOfAccuracyStats1[i]);
        this.gpsFixes = arrayOfAccuracyStats1;
        break;
      }
      // Tag 50 is field 6 with wire type 2, appended to motionSamples.
      case 50:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
        int i;
        if (this.motionSamples == null)
          i = 0;
        else
          i = this.motionSamples.length;
        LocationBatch2[] arrayOfLocationBatch21 = new LocationBatch2[count + i];
        if (i != 0)
          System.arraycopy(this.motionSamples, 0, arrayOfLocationBatch21, 0, i);
        for (; i < arrayOfLocationBatch21.length - 1; i++)
        {
          arrayOfLocationBatch21[i] = new LocationBatch2();
          input.readMessage(arrayOfLocationBatch21[i]);
          input.a();
        }
        arrayOfLocationBatch21[i] = new LocationBatch2();
        input.readMessage(arrayOfLocationBatch21[i]);
        this.motionSamples = arrayOfLocationBatch21;
        break;
      }
      // Tag 58 is field 7 with wire type 2, appended to barometerSamples.
      case 58:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
        int i;
        if (this.barometerSamples == null)
          i = 0;
        else
          i = this.barometerSamples.length;
        LocationBatch[] arrayOfLocationBatch1 = new LocationBatch[count + i];
        if (i != 0)
          System.arraycopy(this.barometerSamples, 0, arrayOfLocationBatch1, 0, i);
        for (; i < arrayOfLocationBatch1.length - 1; i++)
        {
          arrayOfLocationBatch1[i] = new LocationBatch();
          input.readMessage(arrayOfLocationBatch1[i]);
          input.a();
        }
        arrayOfLocationBatch1[i] = new LocationBatch();
        input.readMessage(arrayOfLocationBatch1[i]);
        this.barometerSamples = arrayOfLocationBatch1;
        break;
      }
      // Tag 66 is field 8 with wire type 2, appended to magneticSamples.
      case 66:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
        int i;
        if (this.magneticSamples == null)
          i = 0;
        else
          i = this.magneticSamples.length;
        LocationReport3[] arrayOfLocationReport31 = new LocationReport3[count + i];
        if (i != 0)
          System.arraycopy(this.magneticSamples, 0, arrayOfLocationReport31, 0, i);
        for (; i < arrayOfLocationReport31.length - 1; i++)
        {
          arrayOfLocationReport31[i] = new LocationReport3();
          input.readMessage(arrayOfLocationReport31[i]);
          input.a();
        }
        arrayOfLocationReport31[i] = new LocationReport3();
        input.readMessage(arrayOfLocationReport31[i]);
        this.magneticSamples = arrayOfLocationReport31;
        break;
      }
      // Tag 74 is field 9 with wire type 2. The first occurrence creates lastGpsFix, and each
      // later one is read into that same object instead of replacing it.
      case 74:
        if (this.lastGpsFix == null)
          this.lastGpsFix = new AccuracyStats();
        input.readMessage(this.lastGpsFix);
        break;
      // Tag 82 is field 10 with wire type 2, appended to sensorEvents.
      case 82:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
        int i;
        if (this.sensorEvents == null)
          i = 0;
        else
          i = this.sensorEvents.length;
        ReadingBatch[] arrayOfReadingBatch = new ReadingBatch[count + i];
        if (i != 0)
          System.arraycopy(this.sensorEvents, 0, arrayOfReadingBatch, 0, i);
        for (; i < arrayOfReadingBatch.length - 1; i++)
        {
          arrayOfReadingBatch[i] = new ReadingBatch();
          input.readMessage(arrayOfReadingBatch[i]);
          input.a();
        }
        arrayOfReadingBatch[i] = new ReadingBatch();
        input.readMessage(arrayOfReadingBatch[i]);
        this.sensorEvents = arrayOfReadingBatch;
        break;
      }
      // Tag 90 is field 11 with wire type 2, appended to locationHints.
      case 90:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
        int i;
        if (this.locationHints == null)
          i = 0;
        else
          i = this.locationHints.length;
        LocationHint[] arrayOfLocationHint = new LocationHint[count + i];
        if (i != 0)
          System.arraycopy(this.locationHints, 0, arrayOfLocationHint, 0, i);
        for (; i < arrayOfLocationHint.length - 1; i++)
        {
          arrayOfLocationHint[i] = new LocationHint();
          input.readMessage(arrayOfLocationHint[i]);
          input.a();
        }
        arrayOfLocationHint[i] = new LocationHint();
        input.readMessage(arrayOfLocationHint[i]);
        this.locationHints = arrayOfLocationHint;
        break;
      }
      // Tag 98 is field 12 with wire type 2, appended to networkInfos.
      case 98:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
        int i;
        if (this.networkInfos == null)
          i = 0;
        else
          i = this.networkInfos.length;
        ScoredVector[] arrayOfScoredVector = new ScoredVector[count + i];
        if (i != 0)
          System.arraycopy(this.networkInfos, 0, arrayOfScoredVector, 0, i);
        for (; i < arrayOfScoredVector.length - 1; i++)
        {
          arrayOfScoredVector[i] = new ScoredVector();
          input.readMessage(arrayOfScoredVector[i]);
          input.a();
        }
        arrayOfScoredVector[i] = new ScoredVector();
        input.readMessage(arrayOfScoredVector[i]);
        this.networkInfos = arrayOfScoredVector;
        break;
      }
      // Tag 106 is field 13 with wire type 2, appended to batteryStates.
      case 106:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 106);
        int i;
        if (this.batteryStates == null)
          i = 0;
        else
          i = this.batteryStates.length;
        SensorReading[] arrayOfSensorReading1 = new SensorReading[count + i];
        if (i != 0)
          System.arraycopy(this.batteryStates, 0, arrayOfSensorReading1, 0, i);
        for (; i < arrayOfSensorReading1.length - 1; i++)
        {
          arrayOfSensorReading1[i] = new SensorReading();
          input.readMessage(arrayOfSensorReading1[i]);
          input.a();
        }
        arrayOfSensorReading1[i] = new SensorReading();
        input.readMessage(arrayOfSensorReading1[i]);
        this.batteryStates = arrayOfSensorReading1;
        break;
      }
      // Tag 114 is field 14 with wire type 2, appended to screenStates.
      case 114:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 114);
        int i;
        if (this.screenStates == null)
          i = 0;
        else
          i = this.screenStates.length;
        Measurement2[] arrayOfMeasurement21 = new Measurement2[count + i];
        if (i != 0)
          System.arraycopy(this.screenStates, 0, arrayOfMeasurement21, 0, i);
        for (; i < arrayOfMeasurement21.length - 1; i++)
        {
          arrayOfMeasurement21[i] = new Measurement2();
          input.readMessage(arrayOfMeasurement21[i]);
          input.a();
        }
        arrayOfMeasurement21[i] = new Measurement2();
        input.readMessage(arrayOfMeasurement21[i]);
        this.screenStates = arrayOfMeasurement21;
        break;
      }
      // Tag 122 is field 15 with wire type 2, appended to vehicleStates.
      case 122:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
        int i;
        if (this.vehicleStates == null)
          i = 0;
        else
          i = this.vehicleStates.length;
        SensorSamples[] arrayOfSensorSamples = new SensorSamples[count + i];
        if (i != 0)
          System.arraycopy(this.vehicleStates, 0, arrayOfSensorSamples, 0, i);
        for (; i < arrayOfSensorSamples.length - 1; i++)
        {
          arrayOfSensorSamples[i] = new SensorSamples();
          input.readMessage(arrayOfSensorSamples[i]);
          input.a();
        }
        arrayOfSensorSamples[i] = new SensorSamples();
        input.readMessage(arrayOfSensorSamples[i]);
        this.vehicleStates = arrayOfSensorSamples;
        break;
      }
      // Tag 130 is field 16 with wire type 2, which is 16 * 8 + 2; from field 16 upward the tag
      // value is 128 or more, but the switch handles it like any other int.
      case 130:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 130);
        int i;
        if (this.activityLogs == null)
          i = 0;
        else
          i = this.activityLogs.length;
        SensorSample2[] arrayOfSensorSample21 = new SensorSample2[count + i];
        if (i != 0)
          System.arraycopy(this.activityLogs, 0, arrayOfSensorSample21, 0, i);
        for (; i < arrayOfSensorSample21.length - 1; i++)
        {
          arrayOfSensorSample21[i] = new SensorSample2();
          input.readMessage(arrayOfSensorSample21[i]);
          input.a();
        }
        arrayOfSensorSample21[i] = new SensorSample2();
        input.readMessage(arrayOfSensorSample21[i]);
        this.activityLogs = arrayOfSensorSample21;
        break;
      }
      // Tag 138 is field 17 with wire type 2, appended to cellTowerSamples.
      case 138:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 138);
        int i;
        if (this.cellTowerSamples == null)
          i = 0;
        else
          i = this.cellTowerSamples.length;
        ScalarReading[] arrayOfScalarReading = new ScalarReading[count + i];
        if (i != 0)
          System.arraycopy(this.cellTowerSamples, 0, arrayOfScalarReading, 0, i);
        for (; i < arrayOfScalarReading.length - 1; i++)
        {
          arrayOfScalarReading[i] = new ScalarReading();
          input.readMessage(arrayOfScalarReading[i]);
          input.a();
        }
        arrayOfScalarReading[i] = new ScalarReading();
        input.readMessage(arrayOfScalarReading[i]);
        this.cellTowerSamples = arrayOfScalarReading;
        break;
      }
      // Tag 146 is field 18 with wire type 2, appended to accelerationSamples; this is the highest
      // field number the switch names.
      case 146:
      {
        int count = WireFormatNano.getRepeatedFieldArrayLength(input, 146);
        int i;
        if (this.accelerationSamples == null)
          i = 0;
        else
          i = this.accelerationSamples.length;
        ReportSetting[] arrayOfReportSetting = new ReportSetting[count + i];
        if (i != 0)
          System.arraycopy(this.accelerationSamples, 0, arrayOfReportSetting, 0, i);
        for (; i < arrayOfReportSetting.length - 1; i++)
        {
          arrayOfReportSetting[i] = new ReportSetting();
          input.readMessage(arrayOfReportSetting[i]);
          input.a();
        }
        arrayOfReportSetting[i] = new ReportSetting();
        input.readMessage(arrayOfReportSetting[i]);
        this.accelerationSamples = arrayOfReportSetting;
        break;
      }
      // Any other tag, including a known field number arriving with a different wire type, goes to
      // storeUnknownField. When that call returns false, parsing stops and this message is
      // returned with whatever was read so far.
      default:
        if (!storeUnknownField(input, tag))
          return this;
        break;
      }
    }
  }
}
