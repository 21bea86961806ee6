/*
 * Holds one form field as a protocol buffer nano message: name, label and type strings, a required
 * flag and a repeated options list, numbered as fields 1 to 5. mergeFrom dispatches on wire tags
 * until it sees tag 0 or WireFormatNano.a returns false for an unlisted tag. writeTo skips values
 * equal to the constructor defaults, and computeSerializedSize must apply exactly the same skip
 * conditions so the counted size matches the bytes written.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class FormField extends MessageNano {

  public String name;
  public String label;
  public String type;
  public boolean required;
  public String[] options;

  @Override
public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Each case value is the field number shifted left three bits plus the wire type, so 10 is
        // field 1 with type 2 and 32 is field 4 with type 0.
        case 10:
          this.name = input.e();
          break;
        case 18:
          this.label = input.e();
          break;
        case 26:
          this.type = input.e();
          break;
        case 32:
          this.required = input.d();
          break;
        case 42:
          // Repeated options are appended, not replaced: the new array keeps the old elements and
          // grows by the count WireFormatNano.b returns, so two existing options and a count of
          // three give a five-slot array filled from index 2.
          int arrayLength = WireFormatNano.b(input, 42);
          int i = this.options == null ? 0 : this.options.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.options, 0, newArray, 0, i);
          }
          // The loop stops one short of the end and calls input.a() between elements, so the last
          // slot is filled after the loop without that call, leaving the next tag for the outer
          // loop.
          while (i < newArray.length - 1) {
            newArray[i] = input.e();
            input.a();
            ++i;
          }
          newArray[i] = input.e();
          this.options = newArray;
          break;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
      }
    }
  }

  public FormField() {
    name = "";
    label = "";
    type = "";
    required = false;
    options = WireFormatNano.f;

    // A cachedSize of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FormField)) {
      return false;
    }
    FormField other = (FormField) obj;
    if (name == null) {
      if (other.name != null) {
        return false;
      }
    } else {
      if (!name.equals(other.name)) {
        return false;
      }
    }

    if (label == null) {
      if (other.label != null) {
        return false;
      }
    } else {
      if (!label.equals(other.label)) {
        return false;
      }
    }

    if (type == null) {
      if (other.type != null) {
        return false;
      }
    } else {
      if (!type.equals(other.type)) {
        return false;
      }
    }

    if (required != other.required) {
      return false;
    }
    if (!InternalNano.a(options, other.options)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = result * 31 + ((name == null) ? 0 : name.hashCode());
    result = result * 31 + ((label == null) ? 0 : label.hashCode());
    result = result * 31 + ((type == null) ? 0 : type.hashCode());
    // Booleans hash as 1231 for true or 1237 for false, the values Boolean.hashCode uses.
    result = result * 31 + (required ? 1231 : 1237);
    result = result * 31 + InternalNano.a(options);
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // equals is called on name, label and type, so they must be non-null before writing, whereas
    // equals on the message tolerates null.
    if (!name.equals("")) {
      output.a(1, name);
    }
    if (!label.equals("")) {
      output.a(2, label);
    }
    if (!type.equals("")) {
      output.a(3, type);
    }
    if (required) {
      output.a(4, required);
    }
    if (options != null && options.length > 0) {
      for (int i = 0; i < options.length; ++i) {
        String element = options[i];
        if (element != null) {
          output.a(5, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!name.equals("")) {
      size += CodedOutputByteBufferNano.b(1, name);
    }
    if (!label.equals("")) {
      size += CodedOutputByteBufferNano.b(2, label);
    }
    if (!type.equals("")) {
      size += CodedOutputByteBufferNano.b(3, type);
    }
    if (required) {
      // The + 1 is the single varint byte a boolean value occupies.
      size += CodedOutputByteBufferNano.c(4) + 1;
    }
    if (options != null && options.length > 0) {
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < options.length; ++i) {
        String element = options[i];
        if (element != null) {
          ++dataCount;
          dataSize += CodedOutputByteBufferNano.a(element);
        }
      }
      size += dataSize;
      // Tag 42 is below 128, so each non-null option adds one tag byte on top of its counted data.
      size += dataCount * 1;
    }
    return size;
  }
}
