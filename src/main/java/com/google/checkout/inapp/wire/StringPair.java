/*
 * Holds two strings as a nano protocol buffer message in fields 1 and 2, each omitted from the
 * output when empty. writeTo and computeSerializedSize apply the same empty checks, and mergeFrom
 * overwrites each field with the last value read.
 */
package com.google.checkout.inapp.wire;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StringPair extends MessageNano {
  public String code;
  public String label;
  
  public StringPair() {
    super();
    code = "";
    label = "";
    cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object x) {
    if (x != this) {
      if (!(x instanceof StringPair)) {
        return false;
      }
      
      StringPair other = (StringPair) x;
      if (this.code == null) {
        if (other.code != null) {
          return false;
        }
      } else {
        if (!this.code.equals(other.code)) {
          return false;
        }
      }
      if (this.label == null) {
        if (other.label != null) {
          return false;
        }
      } else {
        if (!this.label.equals(other.label)) {
          return false;
        }
      }
    }
    
    return true;
  }

  @Override
  public final int hashCode() {
    int initial = 17;
    int result = 31 * initial + (code == null ? 0 : this.code.hashCode());
    result = 31 * result + (label == null ? 0 : this.label.hashCode());
    
    // With both strings empty the hash is (31 * 17 + 0) * 31 + 0 = 16337, since an empty string
    // hashes to 0.
    return result;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (!code.equals("")) {
      output.writeString(1, code);
    }
    if (!label.equals("")) {
      output.writeString(2, label);
    }
    super.writeTo(output);
  }  

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!code.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, code);
    }
    if (!label.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, label);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        return this;
      // Tags 10 and 18 are fields 1 and 2 with wire type 2. A repeated occurrence replaces the
      // earlier value rather than appending to it.
      case 10:
        code = input.readString();
        continue;
      case 18:
        label = input.readString();
        continue;
      }
      // Unknown tags are skipped, and a false return from parseUnknownField stops parsing.
      if (!WireFormatNano.parseUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
