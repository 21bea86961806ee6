/*
 * Holds a protobuf message of twenty-two fields, mixing scalars, strings, three nested messages
 * and two repeated message lists, and converts it to and from wire format through the nano base
 * class. writeTo emits non-null fields in field-number order from 1 to 22, and
 * computeSerializedSize counts the same bytes in the same order. mergeFrom parses tags back into
 * the fields: it appends to the repeated arrays and merges into nested objects already present.
 * equals and hashCode cover every field plus stored unknown data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class LocationReport3 extends ExtendableMessageNano
{
  /**
   * Shared zero-length array returned by emptyArray. Being volatile makes the double-checked lazy
   * creation publish a fully built array.
   */
  private static volatile LocationReport3[] emptyCache;

  public FixedIntPair fix = null;
  public String label = null;
  public Integer startTime = null;
  public Integer endTime = null;
  /**
   * Repeated fields start as a shared empty array rather than null. writeTo and
   * computeSerializedSize still guard against null, and mergeFrom treats null as length 0.
   */
  public DeviceReport[] cells = DeviceReport.emptyArray();
  public Long timestamp = null;
  public Boolean enabled = null;
  public Integer mode = null;
  public String provider = null;
  public Integer code = null;
  public Integer level = null;
  public Integer status = null;
  public Integer sequence = null;
  public ScanConfig wifi = null;
  public String description = null;
  public Float accuracy = null;
  public Boolean confident = null;
  public String source = null;
  public StringFields sensor = null;
  public Integer count = null;
  public IntegerRecord[] beacons = IntegerRecord.emptyArray();
  public Integer version = null;

  /**
   * Hands every caller the one cached empty array, built on first use. The inner null check keeps
   * racing threads from creating two.
   */
  public static LocationReport3[] emptyArray()
  {
    if (emptyCache == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (emptyCache == null)
          emptyCache = new LocationReport3[0];
      }
    return emptyCache;
  }

  /**
   * A cachedSize of -1 means the size is unknown until computeSerializedSize runs.
   */
  public LocationReport3()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  /**
   * Singular fields match when both are null or their equals agrees. Nested messages use their own
   * equals, and the two arrays go through InternalNano.equals. The Float accuracy compares by bit
   * pattern, so NaN equals NaN.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof LocationReport3))
      return false;
    LocationReport3 report = (LocationReport3)other;
    if (this.fix == null ? report.fix != null : !this.fix.equals(report.fix))
      return false;
    if (this.label == null ? report.label != null : !this.label.equals(report.label))
      return false;
    if (this.startTime == null ? report.startTime != null : !this.startTime.equals(report.startTime))
      return false;
    if (this.endTime == null ? report.endTime != null : !this.endTime.equals(report.endTime))
      return false;
    if (!InternalNano.equals(this.cells, report.cells))
      return false;
    if (this.timestamp == null ? report.timestamp != null : !this.timestamp.equals(report.timestamp))
      return false;
    if (this.enabled == null ? report.enabled != null : !this.enabled.equals(report.enabled))
      return false;
    if (this.mode == null ? report.mode != null : !this.mode.equals(report.mode))
      return false;
    if (this.provider == null ? report.provider != null : !this.provider.equals(report.provider))
      return false;
    if (this.code == null ? report.code != null : !this.code.equals(report.code))
      return false;
    if (this.level == null ? report.level != null : !this.level.equals(report.level))
      return false;
    if (this.status == null ? report.status != null : !this.status.equals(report.status))
      return false;
    if (this.sequence == null ? report.sequence != null : !this.sequence.equals(report.sequence))
      return false;
    if (this.wifi == null ? report.wifi != null : !this.wifi.equals(report.wifi))
      return false;
    if (this.description == null ? report.description != null : !this.description.equals(report.description))
      return false;
    if (this.accuracy == null ? report.accuracy != null : !this.accuracy.equals(report.accuracy))
      return false;
    if (this.confident == null ? report.confident != null : !this.confident.equals(report.confident))
      return false;
    if (this.source == null ? report.source != null : !this.source.equals(report.source))
      return false;
    if (this.sensor == null ? report.sensor != null : !this.sensor.equals(report.sensor))
      return false;
    if (this.count == null ? report.count != null : !this.count.equals(report.count))
      return false;
    if (!InternalNano.equals(this.beacons, report.beacons))
      return false;
    if (this.version == null ? report.version != null : !this.version.equals(report.version))
      return false;
    return unknownFieldDataEquals(report);
  }

  /**
   * Uses the same 31-multiplier fold in the same field order as equals, a null adding 0. For mode,
   * intValue gives the same number that Integer.hashCode would.
   */
  @Override
  public final int hashCode()
  {
    int result = 527 + (this.fix == null ? 0 : this.fix.hashCode());
    result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
    result = 31 * result + (this.startTime == null ? 0 : this.startTime.hashCode());
    result = 31 * result + (this.endTime == null ? 0 : this.endTime.hashCode());
    result = 31 * result + InternalNano.hashCode(this.cells);
    result = 31 * result + (this.timestamp == null ? 0 : this.timestamp.hashCode());
    result = 31 * result + (this.enabled == null ? 0 : this.enabled.hashCode());
    result = 31 * result + (this.mode == null ? 0 : this.mode.intValue());
    result = 31 * result + (this.provider == null ? 0 : this.provider.hashCode());
    result = 31 * result + (this.code == null ? 0 : this.code.hashCode());
    result = 31 * result + (this.level == null ? 0 : this.level.hashCode());
    result = 31 * result + (this.status == null ? 0 : this.status.hashCode());
    result = 31 * result + (this.sequence == null ? 0 : this.sequence.hashCode());
    result = 31 * result + (this.wifi == null ? 0 : this.wifi.hashCode());
    result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
    result = 31 * result + (this.accuracy == null ? 0 : this.accuracy.hashCode());
    result = 31 * result + (this.confident == null ? 0 : this.confident.hashCode());
    result = 31 * result + (this.source == null ? 0 : this.source.hashCode());
    result = 31 * result + (this.sensor == null ? 0 : this.sensor.hashCode());
    result = 31 * result + (this.count == null ? 0 : this.count.hashCode());
    result = 31 * result + InternalNano.hashCode(this.beacons);
    result = 31 * result + (this.version == null ? 0 : this.version.hashCode());
    return 31 * result + unknownFieldDataHashCode();
  }

  /**
   * Fields go out in ascending field number, each repeated entry under its own tag and in array
   * order. Null slots inside cells or beacons are skipped, so they disappear after a round trip.
   * super.writeTo then appends extension and unknown data.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (this.fix != null)
      output.a(1, this.fix);
    if (this.label != null)
      output.writeString(2, this.label);
    if (this.startTime != null)
      output.a(3, this.startTime.intValue());
    if (this.endTime != null)
      output.a(4, this.endTime.intValue());
    if ((this.cells != null) && (this.cells.length > 0))
      for (int i = 0; i < this.cells.length; i++)
      {
        DeviceReport cell = this.cells[i];
        if (cell != null)
          output.a(5, cell);
      }
    if (this.timestamp != null)
      output.b(6, this.timestamp.longValue());
    if (this.enabled != null)
      output.writeBool(7, this.enabled.booleanValue());
    if (this.mode != null)
      output.a(8, this.mode.intValue());
    if (this.provider != null)
      output.writeString(9, this.provider);
    if (this.code != null)
      output.a(10, this.code.intValue());
    if (this.level != null)
      output.a(11, this.level.intValue());
    if (this.status != null)
      output.a(12, this.status.intValue());
    if (this.sequence != null)
      output.a(13, this.sequence.intValue());
    if (this.wifi != null)
      output.a(14, this.wifi);
    if (this.description != null)
      output.writeString(15, this.description);
    if (this.accuracy != null)
      output.writeFloat(16, this.accuracy.floatValue());
    if (this.confident != null)
      output.writeBool(17, this.confident.booleanValue());
    if (this.source != null)
      output.writeString(18, this.source);
    if (this.sensor != null)
      output.a(19, this.sensor);
    if (this.count != null)
      output.a(20, this.count.intValue());
    if ((this.beacons != null) && (this.beacons.length > 0))
      for (int j = 0; j < this.beacons.length; j++)
      {
        IntegerRecord beacon = this.beacons[j];
        if (beacon != null)
          output.a(21, beacon);
      }
    if (this.version != null)
      output.a(22, this.version.intValue());
    super.writeTo(output);
  }

  /**
   * Mirrors writeTo field for field, including skipping null array slots. Any change to one method
   * needs the same change in the other, or the cached size no longer matches the written bytes.
   */
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (this.fix != null)
      i += CodedOutputByteBufferNano.b(1, this.fix);
    if (this.label != null)
      i += CodedOutputByteBufferNano.computeStringSize(2, this.label);
    if (this.startTime != null)
      i += CodedOutputByteBufferNano.f(3, this.startTime.intValue());
    if (this.endTime != null)
      i += CodedOutputByteBufferNano.f(4, this.endTime.intValue());
    // Null slots are skipped here exactly as in writeTo, keeping the byte count equal to what is
    // written.
    if ((this.cells != null) && (this.cells.length > 0))
      for (int i3 = 0; i3 < this.cells.length; i3++)
      {
        DeviceReport cell = this.cells[i3];
        if (cell != null)
          i += CodedOutputByteBufferNano.b(5, cell);
      }
    if (this.timestamp != null)
      i += CodedOutputByteBufferNano.f(6, this.timestamp.longValue());
    if (this.enabled != null)
    {
      this.enabled.booleanValue();
      // a bool takes one byte after its tag
      i += 1 + CodedOutputByteBufferNano.c(7);
    }
    if (this.mode != null)
      i += CodedOutputByteBufferNano.f(8, this.mode.intValue());
    if (this.provider != null)
      i += CodedOutputByteBufferNano.computeStringSize(9, this.provider);
    if (this.code != null)
      i += CodedOutputByteBufferNano.f(10, this.code.intValue());
    if (this.level != null)
      i += CodedOutputByteBufferNano.f(11, this.level.intValue());
    if (this.status != null)
      i += CodedOutputByteBufferNano.f(12, this.status.intValue());
    if (this.sequence != null)
      i += CodedOutputByteBufferNano.f(13, this.sequence.intValue());
    if (this.wifi != null)
      i += CodedOutputByteBufferNano.b(14, this.wifi);
    if (this.description != null)
      i += CodedOutputByteBufferNano.computeStringSize(15, this.description);
    if (this.accuracy != null)
    {
      this.accuracy.floatValue();
      // a float takes four bytes after its tag
      i += 4 + CodedOutputByteBufferNano.c(16);
    }
    // As with field 7, the value is one byte. The tag for field 17 is two bytes long, since field
    // numbers above 15 no longer fit in one varint byte.
    if (this.confident != null)
    {
      this.confident.booleanValue();
      i += 1 + CodedOutputByteBufferNano.c(17);
    }
    if (this.source != null)
      i += CodedOutputByteBufferNano.computeStringSize(18, this.source);
    if (this.sensor != null)
      i += CodedOutputByteBufferNano.b(19, this.sensor);
    if (this.count != null)
      i += CodedOutputByteBufferNano.f(20, this.count.intValue());
    if ((this.beacons != null) && (this.beacons.length > 0))
      for (int i1 = 0; i1 < this.beacons.length; i1++)
      {
        IntegerRecord beacon = this.beacons[i1];
        if (beacon != null)
          i += CodedOutputByteBufferNano.b(21, beacon);
      }
    if (this.version != null)
      i += CodedOutputByteBufferNano.f(22, this.version.intValue());
    return i;
  }

  /**
   * Parses tags until tag 0 or a field that storeUnknownField declines. Scalars and strings are
   * overwritten by each later occurrence, nested messages merge into the instance already present,
   * and repeated fields grow by appending. Labels are tags computed as field number times 8 plus
   * wire type: for example, 42 = 5*8+2 (length-delimited) and 133 = 16*8+5 (32-bit).
   */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int i = input.a();
      switch (i)
      {
      default:
        if (!storeUnknownField(input, i))
          return this;
        break;
      case 0:
        return this;
      // A second field-1 entry merges into the same FixedIntPair instead of replacing it, so
      // fields set only by the earlier entry remain.
      case 10:
        if (this.fix == null)
          this.fix = new FixedIntPair();
        input.readMessage(this.fix);
        break;
      case 18:
        this.label = input.readString();
        break;
      case 24:
        this.startTime = Integer.valueOf(input.i());
        break;
      case 32:
        this.endTime = Integer.valueOf(input.i());
        break;
      // j is the entry count from WireFormatNano.getRepeatedFieldArrayLength, and k is the number
      // of elements already held. The new array holds both, with the old elements copied to the
      // front. For example, k=2 and j=3 give length 5: indices 2 and 3 are filled in the loop and
      // index 4 after it.
      case 42:
        int j = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
        int k = this.cells == null ? 0 : this.cells.length;
        DeviceReport[] newCells = new DeviceReport[j + k];
        if (k != 0)
          System.arraycopy(this.cells, 0, newCells, 0, k);
        for (; k < newCells.length - 1; k++)
        {
          newCells[k] = new DeviceReport();
          input.readMessage(newCells[k]);
          input.a();
        }
        newCells[k] = new DeviceReport();
        input.readMessage(newCells[k]);
        // The field is replaced only after every element has been read, so an exception partway
        // through leaves cells as it was.
        this.cells = newCells;
        break;
      case 48:
        this.timestamp = Long.valueOf(input.j());
        break;
      case 56:
        this.enabled = Boolean.valueOf(input.d());
        break;
      // Accepted values are 0 to 4, 15, 16, and the powers of two from 32 to 1024. Any other value
      // leaves an earlier mode in place and, unlike an unknown tag, is not kept in
      // unknownFieldData, so writeTo cannot send it again.
      case 64:
        int m = input.i();
        // only known mode values are taken, others are dropped
        switch (m)
        {
        default:
          break;
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 15:
        case 16:
        case 32:
        case 64:
        case 128:
        case 256:
        case 512:
        case 1024:
          this.mode = Integer.valueOf(m);
        }
        break;
      case 74:
        this.provider = input.readString();
        break;
      case 80:
        this.code = Integer.valueOf(input.i());
        break;
      case 88:
        this.level = Integer.valueOf(input.i());
        break;
      case 96:
        this.status = Integer.valueOf(input.i());
        break;
      case 104:
        this.sequence = Integer.valueOf(input.i());
        break;
      // Like fields 1 and 19, field 14 merges into an existing ScanConfig rather than starting a
      // fresh one.
      case 114:
        if (this.wifi == null)
          this.wifi = new ScanConfig();
        input.readMessage(this.wifi);
        break;
      case 122:
        this.description = input.readString();
        break;
      // 133 is field 16 * 8 + wire type 5. The int bits are rebuilt into the float by
      // Float.intBitsToFloat.
      case 133:
        this.accuracy = Float.valueOf(Float.intBitsToFloat(input.k()));
        break;
      // 136 is field 17 * 8 + 0. Tags for field 16 and higher exceed 127, so they take two varint
      // bytes on the wire.
      case 136:
        this.confident = Boolean.valueOf(input.d());
        break;
      case 146:
        this.source = input.readString();
        break;
      case 154:
        if (this.sensor == null)
          this.sensor = new StringFields();
        input.readMessage(this.sensor);
        break;
      case 160:
        this.count = Integer.valueOf(input.i());
        break;
      // 170 is field 21 * 8 + 2. Beacons grow the same way as cells, with old entries kept first
      // and new ones appended: for example, 1 existing entry and 2 read give a 3-element array.
      case 170:
        int n = WireFormatNano.getRepeatedFieldArrayLength(input, 170);
        int i1 = this.beacons == null ? 0 : this.beacons.length;
        IntegerRecord[] newBeacons = new IntegerRecord[n + i1];
        if (i1 != 0)
          System.arraycopy(this.beacons, 0, newBeacons, 0, i1);
        for (; i1 < newBeacons.length - 1; i1++)
        {
          newBeacons[i1] = new IntegerRecord();
          input.readMessage(newBeacons[i1]);
          input.a();
        }
        newBeacons[i1] = new IntegerRecord();
        input.readMessage(newBeacons[i1]);
        this.beacons = newBeacons;
        break;
      // 176 is field 22 * 8 + 0, the highest known field; any other tag falls to the default
      // branch.
      case 176:
        this.version = Integer.valueOf(input.i());
      }
    }
  }
}
