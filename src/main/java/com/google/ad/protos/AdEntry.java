/*
 * Holds one protobuf message with fourteen optional fields, each null until set, and parse, write
 * and size methods that must agree field by field. mergeFrom loops over wire tags and fills the
 * matching field, recursing into KeyValue, EventRecord2 and SessionRecord children for the nested
 * ones. writeTo emits every non-null field in ascending field-number order, then the inherited
 * part. computeSerializedSize sums the same fields under the same null checks.
 */
package com.google.ad.protos;

public final class AdEntry extends com.google.protobuf.nano.d_2 {

  public KeyValue summary = null;

  public String title = null;

  public String description = null;

  public Long timestamp = null;

  public String url = null;

  public com.google.logging.proto.EventRecord2 extension = null;

  public com.google.logging.proto.SessionRecord media = null;

  public String label = null;

  public String category = null;

  public String author = null;

  public Long duration = null;

  public String source = null;

  public String reference = null;

  public Long priority = null;

  @Override
  public final com.google.protobuf.nano.k mergeFrom(com.google.protobuf.nano.a_2 input) {
    // Each case value is a protobuf wire tag, equal to the field number times eight plus the wire
    // type. For example, 10 is field 1 with wire type 2 (length-delimited), 32 is field 4 with
    // wire type 0 (varint) and 112 is field 14. Tag 0 ends the loop and returns this.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // A nested message that is already present is reused, so a second occurrence of field 1
          // merges into it instead of replacing it. String and numeric fields below are simply
          // reassigned, so the last occurrence wins.
          if (summary == null) {
            summary = new KeyValue();
          }
          input.a(summary);
          break;
        case 18:
          title = input.e();
          break;
        case 26:
          description = input.e();
          break;
        case 32:
          timestamp = Long.valueOf(input.j());
          break;
        case 42:
          url = input.e();
          break;
        case 50:
          if (extension == null) {
            extension = new com.google.logging.proto.EventRecord2();
          }
          input.a(extension);
          break;
        case 58:
          label = input.e();
          break;
        case 66:
          category = input.e();
          break;
        case 74:
          author = input.e();
          break;
        case 80:
          duration = Long.valueOf(input.j());
          break;
        case 90:
          source = input.e();
          break;
        case 98:
          if (media == null) {
            media = new com.google.logging.proto.SessionRecord();
          }
          input.a(media);
          break;
        case 106:
          reference = input.e();
          break;
        case 112:
          priority = Long.valueOf(input.j());
          break;
        // Tags not listed here, such as any field number above 14, go to storeUnknownField.
        // Parsing stops and returns this when that call returns false; otherwise the loop
        // continues.
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public AdEntry() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    // An unset field produces no bytes at all. Fields go out in ascending field number regardless
    // of declaration order, so media (12) comes after source (11).
    if (this.summary != null) {
      output.a(1, this.summary);
    }
    if (this.title != null) {
      output.a(2, this.title);
    }
    if (this.description != null) {
      output.a(3, this.description);
    }
    if (this.timestamp != null) {
      output.b(4, this.timestamp.longValue());
    }
    if (this.url != null) {
      output.a(5, this.url);
    }
    if (this.extension != null) {
      output.a(6, this.extension);
    }
    if (this.label != null) {
      output.a(7, this.label);
    }
    if (this.category != null) {
      output.a(8, this.category);
    }
    if (this.author != null) {
      output.a(9, this.author);
    }
    if (this.duration != null) {
      output.b(10, this.duration.longValue());
    }
    if (this.source != null) {
      output.a(11, this.source);
    }
    if (this.media != null) {
      output.a(12, this.media);
    }
    if (this.reference != null) {
      output.a(13, this.reference);
    }
    if (this.priority != null) {
      output.a(14, this.priority.longValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the inherited size and adds one term per non-null field, using the same null
    // checks as writeTo. A field added to one method but not the other would make the reported
    // size disagree with the bytes written.
    int i = super.computeSerializedSize();
    int j;
    if (this.summary != null) {
      j = i + com.google.protobuf.nano.b_2.b(1, this.summary);
    }
    else {
      j = i;
    }
    if (this.title != null) { j += com.google.protobuf.nano.b_2.b(2, this.title); }
    if (this.description != null) { j += com.google.protobuf.nano.b_2.b(3, this.description); }
    if (this.timestamp != null) { j += com.google.protobuf.nano.b_2.f(4, this.timestamp.longValue()); }
    if (this.url != null) { j += com.google.protobuf.nano.b_2.b(5, this.url); }
    if (this.extension != null) { j += com.google.protobuf.nano.b_2.b(6, this.extension); }
    if (this.label != null) { j += com.google.protobuf.nano.b_2.b(7, this.label); }
    if (this.category != null) { j += com.google.protobuf.nano.b_2.b(8, this.category); }
    if (this.author != null) { j += com.google.protobuf.nano.b_2.b(9, this.author); }
    if (this.duration != null) { j += com.google.protobuf.nano.b_2.f(10, this.duration.longValue()); }
    if (this.source != null) { j += com.google.protobuf.nano.b_2.b(11, this.source); }
    if (this.media != null) { j += com.google.protobuf.nano.b_2.b(12, this.media); }
    if (this.reference != null) { j += com.google.protobuf.nano.b_2.b(13, this.reference); }
    if (this.priority != null) { j += com.google.protobuf.nano.b_2.e(14, this.priority.longValue()); }
    return j;
  }
}
