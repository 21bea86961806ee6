/*
 * Holds one diagnostic event as a protobuf message and converts it to and from the protobuf wire
 * format. The event has a timestamp, a name, a type, a severity, four identifying strings and an
 * optional nested EventList. mergeFrom reads tags until it meets tag 0 or a tag the base class
 * refuses to store. writeTo emits only the fields that differ from their defaults, and
 * computeSerializedSize adds up sizes under the same conditions, so the two methods must stay in
 * step. equals and hashCode cover every declared field plus the unknown-field data kept by the
 * base class.
 */
package com.google.metrics.proto;

public final class DiagnosticEvent extends com.google.protobuf.nano.ExtendableMessageNano {
  /**
   * This zero-length array is created lazily and then shared. The field is volatile so that the
   * double-checked creation in emptyArray makes the finished array visible to other threads.
   */
  private static volatile DiagnosticEvent[] emptyCache;

  /**
   * Each default here (0, the empty string, or null) is the value writeTo treats as absent, so a
   * field left at its default is never written.
   */
  public long timestampMicros = 0;
  public String eventName = "";
  public int eventType = 0;
  public int severity = 0;
  public String sessionId = "";
  public String deviceId = "";
  public String appVersion = "";
  public String locale = "";
  /**
   * Null means absent. mergeFrom creates this object the first time it sees field 9, and writeTo
   * skips it while it is null.
   */
  public EventList detail = null;

  public DiagnosticEvent() {
    this.unknownFieldData = null;
    // A value of -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  /**
   * Returns the same instance on every call after the first, so callers get a shared array, not a
   * fresh one.
   */
  public static DiagnosticEvent[] emptyArray() {
    // The first check avoids taking the lock once the array exists. The second check, inside the
    // lock, stops two threads that both saw null from each creating an array.
    if (emptyCache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.a) {
        if (emptyCache == null) {
          emptyCache = new DiagnosticEvent[0];
        }
      }
    }
    return emptyCache;
  }

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    int tag;
    while (true) {
      // Each tag is the field number shifted left by 3, OR'd with the wire type. For example, 18
      // is field 2 with wire type 2 (length-delimited), and 8 is field 1 with wire type 0
      // (varint).
      tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.timestampMicros = input.j();
          break;
        case 18:
          this.eventName = input.e();
          break;
        // eventType stores any int it reads. severity (tag 32) keeps only the values 0 to 4, so a
        // wire value of 7 leaves severity at its prior value.
        case 24:
          this.eventType = input.i();
          break;
        case 32:
          int m = input.i();
          // Unknown enum values are ignored.
          switch (m) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.severity = m;
              break;
            default:
              break;
          }
          break;
        case 42:
          this.sessionId = input.e();
          break;
        case 50:
          this.deviceId = input.e();
          break;
        case 58:
          this.appVersion = input.e();
          break;
        case 66:
          this.locale = input.e();
          break;
        // Field 9 merges into an existing detail instead of replacing it, so several occurrences
        // of field 9 combine into one EventList.
        case 74:
          if (this.detail == null) {
            this.detail = new EventList();
          }
          input.a(this.detail);
          break;
        default:
          // Tags this message does not declare are passed to the base class. A false result stops
          // parsing and returns the message as read so far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DiagnosticEvent)) {
      return false;
    }
    DiagnosticEvent other = (DiagnosticEvent) o;
    if (this.timestampMicros != other.timestampMicros) {
      return false;
    }
    // String fields use null-aware checks, so two null strings count as equal and a null never
    // meets an equals call.
    if (this.eventName == null) {
      if (other.eventName != null) {
        return false;
      }
    } else if (!this.eventName.equals(other.eventName)) {
      return false;
    }
    if (this.eventType != other.eventType) {
      return false;
    }
    if (this.severity != other.severity) {
      return false;
    }
    if (this.sessionId == null) {
      if (other.sessionId != null) {
        return false;
      }
    } else if (!this.sessionId.equals(other.sessionId)) {
      return false;
    }
    if (this.deviceId == null) {
      if (other.deviceId != null) {
        return false;
      }
    } else if (!this.deviceId.equals(other.deviceId)) {
      return false;
    }
    if (this.appVersion == null) {
      if (other.appVersion != null) {
        return false;
      }
    } else if (!this.appVersion.equals(other.appVersion)) {
      return false;
    }
    if (this.locale == null) {
      if (other.locale != null) {
        return false;
      }
    } else if (!this.locale.equals(other.locale)) {
      return false;
    }
    if (this.detail == null) {
      if (other.detail != null) {
        return false;
      }
    } else if (!this.detail.equals(other.detail)) {
      return false;
    }
    // Two messages whose declared fields all match can still differ here if their stored unknown
    // fields differ.
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    // Uses a standard hash seeded with 17 that multiplies by 31 and folds in each field in the
    // same order equals compares them.
    int i = 17; // result
    // Folds the 64-bit value to 32 bits by XOR-ing its high and low halves, so 1L<<32 contributes
    // 1.
    i = (31 * i) + (int) (this.timestampMicros ^ (this.timestampMicros >>> 32));
    i = (31 * i) + (this.eventName == null ? 0 : this.eventName.hashCode());
    i = (31 * i) + this.eventType;
    i = (31 * i) + this.severity;
    i = (31 * i) + (this.sessionId == null ? 0 : this.sessionId.hashCode());
    i = (31 * i) + (this.deviceId == null ? 0 : this.deviceId.hashCode());
    i = (31 * i) + (this.appVersion == null ? 0 : this.appVersion.hashCode());
    i = (31 * i) + (this.locale == null ? 0 : this.locale.hashCode());
    i = (31 * i) + (this.detail == null ? 0 : this.detail.hashCode());
    return (31 * i) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    // Each field is written under its field number only when it is not at its default. A message
    // with every field at its default writes nothing except the base-class data.
    if (this.timestampMicros != 0) {
      output.b(1, this.timestampMicros);
    }
    if (!this.eventName.equals("")) {
      output.a(2, this.eventName);
    }
    if (this.eventType != 0) {
      output.a(3, this.eventType);
    }
    if (this.severity != 0) {
      output.a(4, this.severity);
    }
    if (!this.sessionId.equals("")) {
      output.a(5, this.sessionId);
    }
    if (!this.deviceId.equals("")) {
      output.a(6, this.deviceId);
    }
    if (!this.appVersion.equals("")) {
      output.a(7, this.appVersion);
    }
    if (!this.locale.equals("")) {
      output.a(8, this.locale);
    }
    if (this.detail != null) {
      output.a(9, this.detail);
    }
    // The base class's unknown-field data is written after all declared fields.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Starts from the base-class size so that unknown fields are counted. Each condition below
    // matches the one in writeTo for the same field number.
    int size = super.computeSerializedSize();
    if (this.timestampMicros != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.timestampMicros);
    }
    if (!this.eventName.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.eventName);
    }
    if (this.eventType != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.eventType);
    }
    if (this.severity != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, this.severity);
    }
    if (!this.sessionId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, this.sessionId);
    }
    if (!this.deviceId.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(6, this.deviceId);
    }
    if (!this.appVersion.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(7, this.appVersion);
    }
    if (!this.locale.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(8, this.locale);
    }
    if (this.detail != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(9, this.detail);
    }
    return size;
  }
}
