/*
 * Top-level message that ties the others together. It holds repeated Section2 entries (field 1),
 * repeated ImageOptions (field 2), repeated PageLink tags (field 3) and an optional Metadata
 * (field 4). parseFrom builds a fresh instance from a byte array through the library's
 * MessageNano.mergeFrom, which drives this class's mergeFrom. writeTo walks fields 1 to 4 in order
 * and skips null array elements, and computeSerializedSize has to count exactly what writeTo
 * emits.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Payload
    extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * The three arrays start as shared zero-length arrays. writeTo, computeSerializedSize and
   * mergeFrom all treat a null array like an empty one.
   */
  public Section2[] sections = Section2.emptyArray();

  public ImageOptions[] options = ImageOptions.emptyArray();

  public PageLink[] tags = PageLink.emptyArray();

  public Metadata metadata = null;

  /**
   * Parses the whole byte array into a new Payload, so nothing is carried over from any earlier
   * instance.
   */
  public static Payload parseFrom(byte[] data) {
    return MessageNano.mergeFrom(new Payload(), data);
  }

  public Payload() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (sections != null && sections.length > 0) {
      for (int i = 0; i < sections.length; i++) {
        Section2 element = sections[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    if (options != null && options.length > 0) {
      for (int i = 0; i < options.length; i++) {
        ImageOptions element = options[i];
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        PageLink element = tags[i];
        if (element != null) {
          output.a(3, element);
        }
      }
    }
    if (metadata != null) {
      output.a(4, metadata);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (sections != null && sections.length > 0) {
      for (int i = 0; i < sections.length; i++) {
        Section2 element = sections[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
        }
      }
    }
    if (options != null && options.length > 0) {
      for (int i = 0; i < options.length; i++) {
        ImageOptions element = options[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, element);
        }
      }
    }
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        PageLink element = tags[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, element);
        }
      }
    }
    if (metadata != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, metadata);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      int values;
      switch (tag) {
        case 0:
          return this;
        case 10:
          // Each repeated case appends: existing entries are copied first, then num new messages
          // are parsed into the tail. For example, 1 existing section and a num of 2 give 3
          // sections, of which the last two are freshly parsed.
          int num = WireFormatNano.b(input, 10);
          values = sections == null ? 0 : sections.length;
          {
            Section2[] newArray = new Section2[values + num];
            if (values != 0) {
              System.arraycopy(sections, 0, newArray, 0, values);
            }
            // input.a() runs after every new entry except the last, which is parsed after the
            // loop.
            for (; values < newArray.length - 1; values++) {
              newArray[values] = new Section2();
              input.a(newArray[values]);
              input.a();
            }
            newArray[values] = new Section2();
            input.a(newArray[values]);
            sections = newArray;
          }
          break;
        case 18:
          // Uses the same append scheme as sections, applied to options.
          int num2 = WireFormatNano.b(input, 18);
          values = options == null ? 0 : options.length;
          {
            ImageOptions[] newArray = new ImageOptions[values + num2];
            if (values != 0) {
              System.arraycopy(options, 0, newArray, 0, values);
            }
            for (; values < newArray.length - 1; values++) {
              newArray[values] = new ImageOptions();
              input.a(newArray[values]);
              input.a();
            }
            newArray[values] = new ImageOptions();
            input.a(newArray[values]);
            options = newArray;
          }
          break;
        case 26:
          int num3 = WireFormatNano.b(input, 26);
          values = tags == null ? 0 : tags.length;
          {
            PageLink[] newArray = new PageLink[values + num3];
            if (values != 0) {
              System.arraycopy(tags, 0, newArray, 0, values);
            }
            for (; values < newArray.length - 1; values++) {
              newArray[values] = new PageLink();
              input.a(newArray[values]);
              input.a();
            }
            newArray[values] = new PageLink();
            input.a(newArray[values]);
            tags = newArray;
          }
          break;
        case 34:
          // A second Metadata occurrence reuses the existing object instead of creating a new one.
          if (metadata == null) {
            metadata = new Metadata();
          }
          input.a(metadata);
          break;
        default:
          // A false result from storeUnknownField stops parsing and returns what has been read so
          // far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

}
