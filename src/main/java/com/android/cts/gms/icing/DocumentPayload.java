/*
 * A protobuf nano message with two int fields, two byte-array fields, a string and an optional
 * nested SearchSpec. emptyArray hands out one shared zero-length array, which IndexSnapshot uses
 * as its default sections value. writeTo and computeSerializedSize skip default-valued fields with
 * the same tests. mergeFrom fills the fields by tag and reads field 5 into a SearchSpec instance.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

/**
 * Nested message for one document in a snapshot; byte fields default to the runtime's shared empty
 * array, and sectionConfig stays null until set or parsed.
 */
public final class DocumentPayload extends
    MessageNano {

  /**
   * Created once, on first demand, under a lock on InternalNano.a; volatile makes the finished
   * array visible to threads that skip the lock.
   */
  private static volatile DocumentPayload[] _emptyArray;

  public int kind;
  public int level;
  public byte[] content;
  public String label;
  public SearchSpec sectionConfig;
  public byte[] checksum;

  /**
   * Double-checked: the unlocked test avoids taking the lock after the first call, and the second
   * test inside the lock stops two racing threads from each creating an array.
   */
  public static DocumentPayload[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.a) {
        if (_emptyArray == null) {
          _emptyArray = new DocumentPayload[0];
        }
      }
    }
    return _emptyArray;
  }

  public DocumentPayload() {
    this.kind = 0;
    this.level = 0;
    this.content = WireFormatNano.h;
    this.label = "";
    this.sectionConfig = null;
    this.checksum = WireFormatNano.h;
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DocumentPayload)) {
      return false;
    }
    DocumentPayload other = (DocumentPayload) o;
    if (this.kind != other.kind) {
      return false;
    }
    if (this.level != other.level) {
      return false;
    }
    // Byte arrays are compared by content, not identity, so two distinct arrays holding the same
    // bytes count as equal.
    if (!Arrays.equals(this.content, other.content)) {
      return false;
    }
    if (this.label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!this.label.equals(other.label)) {
      return false;
    }
    if (this.sectionConfig == null) {
      if (other.sectionConfig != null) {
        return false;
      }
    } else if (!this.sectionConfig.equals(other.sectionConfig)) {
      return false;
    }
    if (!Arrays.equals(this.checksum, other.checksum)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + this.kind;
    result = 31 * result + this.level;
    // Arrays.hashCode hashes by content, matching the content comparison in equals.
    result = 31 * result + Arrays.hashCode(this.content);
    result = 31 * result + ((this.label == null) ? 0 : this.label.hashCode());
    result = 31 * result + ((this.sectionConfig == null) ? 0 : this.sectionConfig.hashCode());
    result = 31 * result + Arrays.hashCode(this.checksum);
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (this.kind != 0) {
      output.c(1, this.kind);
    }
    if (this.level != 0) {
      output.c(2, this.level);
    }
    // Compared by content to the shared empty array, so any zero-length content is skipped, not
    // just the default instance.
    if (!Arrays.equals(this.content, WireFormatNano.h)) {
      output.a(3, this.content);
    }
    if (!this.label.equals("")) {
      output.a(4, this.label);
    }
    // A present sectionConfig message is written even when all its fields are default, so presence
    // survives a round trip.
    if (this.sectionConfig != null) {
      output.a(5, this.sectionConfig);
    }
    if (!Arrays.equals(this.checksum, WireFormatNano.h)) {
      output.a(6, this.checksum);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.kind != 0) {
      size += CodedOutputByteBufferNano.g(1, this.kind);
    }
    if (this.level != 0) {
      size += CodedOutputByteBufferNano.g(2, this.level);
    }
    // Uses the same content test as writeTo, so any zero-length array adds nothing to the size.
    if (!Arrays.equals(this.content, WireFormatNano.h)) {
      size += CodedOutputByteBufferNano.b(3, this.content);
    }
    if (!this.label.equals("")) {
      size += CodedOutputByteBufferNano.b(4, this.label);
    }
    // A non-null sectionConfig is always counted: its tag and length prefix add bytes even when
    // the nested message itself serializes to nothing.
    if (this.sectionConfig != null) {
      size += CodedOutputByteBufferNano.b(5, this.sectionConfig);
    }
    if (!Arrays.equals(this.checksum, WireFormatNano.h)) {
      size += CodedOutputByteBufferNano.b(6, this.checksum);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int lastTag;
    while ((lastTag = input.a()) != 0) {
      switch (lastTag) {
        // Tag 8 is field 1 and tag 16 is field 2, both varint. Tags 26, 34, 42 and 50 are fields 3
        // to 6, all length-delimited (wire type 2).
        case 8:
          this.kind = input.i();
          break;
        case 16:
          this.level = input.i();
          break;
        case 26:
          // Each byte field is replaced whole; a second field-3 record discards the first one's
          // bytes.
          this.content = input.f();
          break;
        case 34:
          this.label = input.e();
          break;
        case 42:
          // An existing sectionConfig is reused rather than replaced, so a second field-5 record
          // is read into the same object instead of a new one.
          if (this.sectionConfig == null) {
            this.sectionConfig = new SearchSpec();
          }
          input.a(this.sectionConfig);
          break;
        case 50:
          this.checksum = input.f();
          break;
        default:
          if (!WireFormatNano.a(input, lastTag)) {
            return this;
          }
          break;
      }
    }
    return this;
  }
}
