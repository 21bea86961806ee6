/*
 * Aggregates eleven optional nested messages, field numbers 1 to 11, into one nano protobuf
 * record, with null marking each part absent. writeTo emits the non-null parts in ascending field
 * order, followed by any unknown fields it kept. computeSerializedSize must sum exactly those
 * parts, because the length prefixes of enclosing messages depend on it. mergeFrom reads each
 * length-delimited entry into the matching child, creating the child on first sight and merging
 * into it afterwards. Parsing into a fresh record rebuilds the tree, while parsing into a filled
 * one layers new values over old.
 */
package com.google.cache.proto2;

public final class CacheRecord extends com.google.protobuf.nano.ExtendableMessageNano {
  /**
   * Each field's wire number follows its position here: settings is field 1 and extras is field
   * 11, matching the branches in writeTo and mergeFrom.
   */
  public ConfigMessage2 settings = null;
  public RangeSpec pageRef = null;
  public TimestampInfo timing = null;
  public CacheLayout layout = null;
  public EventMessage state = null;
  public PageLocation location = null;
  public RequestMessage timing2 = null;
  public Envelope statistics = null;
  public Mode bounds = null;
  public Settings2 session = null;
  public CacheExtras extras = null;

  public CacheRecord() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.settings != null) {
      output.a(1, this.settings);
    }
    if (this.pageRef != null) {
      output.a(2, this.pageRef);
    }
    if (this.timing != null) {
      output.a(3, this.timing);
    }
    if (this.layout != null) {
      output.a(4, this.layout);
    }
    if (this.state != null) {
      output.a(5, this.state);
    }
    if (this.location != null) {
      output.a(6, this.location);
    }
    if (this.timing2 != null) {
      output.a(7, this.timing2);
    }
    if (this.statistics != null) {
      output.a(8, this.statistics);
    }
    if (this.bounds != null) {
      output.a(9, this.bounds);
    }
    if (this.session != null) {
      output.a(10, this.session);
    }
    if (this.extras != null) {
      output.a(11, this.extras);
    }
    // Unknown fields always go last, after field 11, wherever they appeared in the input.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The total starts from the superclass's size, which covers the unknown fields that writeTo
    // appends last.
    int size = super.computeSerializedSize();
    if (this.settings != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.settings);
    }
    if (this.pageRef != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.pageRef);
    }
    if (this.timing != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, this.timing);
    }
    if (this.layout != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, this.layout);
    }
    if (this.state != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, this.state);
    }
    if (this.location != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(6, this.location);
    }
    if (this.timing2 != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(7, this.timing2);
    }
    if (this.statistics != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(8, this.statistics);
    }
    if (this.bounds != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(9, this.bounds);
    }
    if (this.session != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(10, this.session);
    }
    if (this.extras != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(11, this.extras);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Each case value here is the field number shifted left three bits, ORed with 2. For
        // example, field 1 gives 10 and field 11 gives 88 + 2 = 90.
        case 10:
          if (this.settings == null) {
            this.settings = new ConfigMessage2();
          }
          input.readMessage(this.settings);
          continue;
        case 18:
          if (this.pageRef == null) {
            this.pageRef = new RangeSpec();
          }
          input.readMessage(this.pageRef);
          continue;
        case 26:
          if (this.timing == null) {
            this.timing = new TimestampInfo();
          }
          input.readMessage(this.timing);
          continue;
        case 34:
          if (this.layout == null) {
            this.layout = new CacheLayout();
          }
          input.readMessage(this.layout);
          continue;
        case 42:
          if (this.state == null) {
            this.state = new EventMessage();
          }
          input.readMessage(this.state);
          continue;
        case 50:
          if (this.location == null) {
            this.location = new PageLocation();
          }
          input.readMessage(this.location);
          continue;
        case 58:
          if (this.timing2 == null) {
            this.timing2 = new RequestMessage();
          }
          input.readMessage(this.timing2);
          continue;
        case 66:
          if (this.statistics == null) {
            this.statistics = new Envelope();
          }
          input.readMessage(this.statistics);
          continue;
        case 74:
          if (this.bounds == null) {
            this.bounds = new Mode();
          }
          input.readMessage(this.bounds);
          continue;
        case 82:
          if (this.session == null) {
            this.session = new Settings2();
          }
          input.readMessage(this.session);
          continue;
        case 90:
          if (this.extras == null) {
            this.extras = new CacheExtras();
          }
          input.readMessage(this.extras);
          continue;
        default:
          // storeUnknownField keeps unmatched fields in unknownFieldData. When it returns false,
          // parsing stops and returns the record as filled so far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }
}
