/*
 * Groups an optional Attribute (field 1), an optional PageList location (field 2), repeated
 * Ordinal indices (field 3) and repeated Group entries (field 4) as a protobuf nano message. Each
 * Group carries its own indices and location, so the same shapes nest one level down, and Payload
 * holds an array of these. writeTo and computeSerializedSize visit the fields in the same order
 * and skip null elements. mergeFrom reuses existing singular sub-messages and appends to arrays.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Section2
    extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * A single zero-length array, published through double-checked locking, backs the default value
   * of Payload.sections.
   */
  private static volatile Section2[] cache;

  public Attribute attribute = null;

  public PageList location = null;

  /**
   * Both arrays default to shared empty arrays rather than null; code that assigns null is still
   * handled by the null checks below.
   */
  public Ordinal[] indices = Ordinal.emptyArray();

  public Group[] groups = Group.emptyArray();

  public static Section2[] emptyArray() {
    if (cache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.a) {
        if (cache == null) {
          cache = new Section2[0];
        }
      }
    }
    return cache;
  }

  public Section2() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (attribute != null) {
      output.a(1, attribute);
    }
    if (location != null) {
      output.a(2, location);
    }
    if (indices != null && indices.length > 0) {
      for (int i = 0; i < indices.length; i++) {
        Ordinal element = indices[i];
        if (element != null) {
          output.a(3, element);
        }
      }
    }
    if (groups != null && groups.length > 0) {
      for (int i = 0; i < groups.length; i++) {
        Group element = groups[i];
        if (element != null) {
          output.a(4, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (attribute != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, attribute);
    }
    if (location != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, location);
    }
    if (indices != null && indices.length > 0) {
      for (int i = 0; i < indices.length; i++) {
        Ordinal element = indices[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, element);
        }
      }
    }
    if (groups != null && groups.length > 0) {
      for (int i = 0; i < groups.length; i++) {
        Group element = groups[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, element);
        }
      }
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
          // A repeated field 1 occurrence reuses the existing Attribute instead of creating a new
          // one.
          if (attribute == null) {
            attribute = new Attribute();
          }
          input.a(attribute);
          break;
        case 18:
          if (location == null) {
            location = new PageList();
          }
          input.a(location);
          break;
        case 26:
          // Appends parsed indices after the existing ones. With 0 existing entries and a num of
          // 1, the loop body never runs and the single entry is parsed after it.
          int num = WireFormatNano.b(input, 26);
          values = indices == null ? 0 : indices.length;
          {
            Ordinal[] newArray = new Ordinal[values + num];
            if (values != 0) {
              System.arraycopy(indices, 0, newArray, 0, values);
            }
            for (; values < newArray.length - 1; values++) {
              newArray[values] = new Ordinal();
              input.a(newArray[values]);
              input.a();
            }
            newArray[values] = new Ordinal();
            input.a(newArray[values]);
            indices = newArray;
          }
          break;
        case 34:
          // Uses the same append scheme for groups, growing the array by num2 slots.
          int num2 = WireFormatNano.b(input, 34);
          values = groups == null ? 0 : groups.length;
          {
            Group[] newArray = new Group[values + num2];
            if (values != 0) {
              System.arraycopy(groups, 0, newArray, 0, values);
            }
            for (; values < newArray.length - 1; values++) {
              newArray[values] = new Group();
              input.a(newArray[values]);
              input.a();
            }
            newArray[values] = new Group();
            input.a(newArray[values]);
            groups = newArray;
          }
          break;
        default:
          // A false result from storeUnknownField stops parsing and returns the message as read so
          // far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

}
