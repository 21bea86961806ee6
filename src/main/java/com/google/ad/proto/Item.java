/*
 * Describes one item with six optional fields: four nested messages, a string title and an integer
 * kind. It serializes them in protobuf nano form. mergeFrom creates each nested message the first
 * time it is seen and merges later occurrences into it. writeTo and computeSerializedSize walk the
 * same fields in field-number order and must stay in step. The kind value is only accepted when it
 * lies from 1 to 7.
 */
package com.google.ad.proto;

public final class Item extends com.google.protobuf.nano.ExtendableMessageNano<Item> {

  private static volatile Item[] _emptyArray;

  public static Item[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new Item[0];
        }
      }
    }
    return _emptyArray;
  }

  public com.google.ad.metadata.proto.StringFieldsMessage image = null;
  public String title = null;
  /**
   * Boxed so that null can mean unset; mergeFrom only ever stores 1 through 7 here.
   */
  public Integer kind = null;
  public TextFlag detail = null;
  public Identifier range = null;
  public NamePair attribution = null;

  public Item() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @java.lang.Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Item)) {
      return false;
    }
    Item other = (Item)o;
    if (image == null ? other.image != null : !image.equals(other.image)) {
      return false;
    }
    if (title == null ? other.title != null : !title.equals(other.title)) {
      return false;
    }
    // Integer.equals compares values, so two separately boxed equal kinds still match.
    if (kind == null ? other.kind != null : !kind.equals(other.kind)) {
      return false;
    }
    if (detail == null ? other.detail != null : !detail.equals(other.detail)) {
      return false;
    }
    if (range == null ? other.range != null : !range.equals(other.range)) {
      return false;
    }
    if (attribution == null ? other.attribution != null : !attribution.equals(other.attribution)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @java.lang.Override
  public final int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (image == null ? 0 : image.hashCode());
    hashCode = 31 * hashCode + (title == null ? 0 : title.hashCode());
    hashCode = 31 * hashCode + (kind == null ? 0 : kind.hashCode());
    hashCode = 31 * hashCode + (detail == null ? 0 : detail.hashCode());
    hashCode = 31 * hashCode + (range == null ? 0 : range.hashCode());
    hashCode = 31 * hashCode + (attribution == null ? 0 : attribution.hashCode());
    return 31 * hashCode + unknownFieldDataHashCode();
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (image != null) {
      output.a(1, image);
    }
    if (title != null) {
      output.writeString(2, title);
    }
    if (kind != null) {
      // The boxed kind is sent as a plain int, and computeSerializedSize must use the same field
      // number 3 and value so the two sizes agree.
      output.a(3, kind.intValue());
    }
    if (detail != null) {
      output.a(4, detail);
    }
    if (range != null) {
      output.a(5, range);
    }
    if (attribution != null) {
      output.a(6, attribution);
    }
    super.writeTo(output);
  }

  @java.lang.Override
  protected final int computeSerializedSize() {
    // Starts from the base class size, which covers the unknown and extension data that writeTo
    // appends last.
    int size = super.computeSerializedSize();
    if (image != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, image);
    }
    if (title != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, title);
    }
    if (kind != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, kind.intValue());
    }
    if (detail != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, detail);
    }
    if (range != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, range);
    }
    if (attribution != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(6, attribution);
    }
    return size;
  }

  @java.lang.Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      // Case values are wire tags: field number times 8 plus wire type. So 10, 18, 34, 42 and 50
      // are fields 1, 2, 4, 5 and 6 length-delimited, and 24 is field 3 as a varint. Writing
      // default first does not stop the later case labels from matching.
      switch (tag) {
        // Tag 0 ends the message and returns this same instance, which now holds the merged
        // fields.
        case 0:
          return this;
        default: {
          // Unrecognised tags are kept by storeUnknownField so writeTo can emit them again; a
          // false result ends this message.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          if (image == null) {
            image = new com.google.ad.metadata.proto.StringFieldsMessage();
          }
          input.readMessage(image);
          break;
        }
        case 18: {
          title = input.e();
          break;
        }
        case 24: {
          int temp = input.i();
          // Values outside 1 to 7 are dropped and kind keeps whatever it held before, so a stream
          // carrying 3 and then 9 leaves kind at 3.
          switch (temp) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
              kind = temp;
              break;
          }
          break;
        }
        case 34: {
          if (detail == null) {
            detail = new TextFlag();
          }
          input.readMessage(detail);
          break;
        }
        case 42: {
          if (range == null) {
            range = new Identifier();
          }
          input.readMessage(range);
          break;
        }
        case 50: {
          if (attribution == null) {
            attribution = new NamePair();
          }
          input.readMessage(attribution);
          break;
        }
      }
    }
  }

}
