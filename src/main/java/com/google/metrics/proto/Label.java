/*
 * Defines a protobuf nano message with an enum-style mode (field 1) and a string text (field 2).
 * mergeFrom reads both by tag until tag 0 or a false result from the default-branch helper.
 * writeTo emits each field only when it is non-default, and computeSerializedSize counts the same
 * two conditions.
 */
package com.google.metrics.proto;

public final class Label extends com.google.protobuf.nano.MessageNano {
  // optional .Label.Mode mode = 1;
  public int mode = 0;

  // optional string text = 2;
  public String text = "";

  public Label() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Label)) {
      return false;
    }
    Label other = (Label) o;
    if (mode != other.mode) {
      return false;
    }
    if (text == null) {
      if (other.text != null) {
        return false;
      }
    } else if (!text.equals(other.text)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Example: with mode 1 and null text, 31*17+1 = 528, then 31*528 + 0 = 16368.
    result = 31 * result + mode;
    result = 31 * result + ((text == null) ? 0 : text.hashCode());
    return result;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 (1<<3 | 0); only 0, 1 and 2 are stored, and any other mode read leaves
        // the current mode unchanged.
        case 8: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
              mode = value;
              break;
          }
          break;
        }
        case 18: {
          text = input.e();
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
    if (mode != 0) {
      output.a(1, mode);
    }
    // An empty text is the default and is not written; text must be non-null because this calls
    // text.equals.
    if (!text.equals("")) {
      output.writeString(2, text);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (mode != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(1, mode);
    }
    if (!text.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .computeStringSize(2, text);
    }
    return size;
  }
}
