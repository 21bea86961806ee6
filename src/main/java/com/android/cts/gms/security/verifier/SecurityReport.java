/*
 * Holds a protobuf-nano report message under field numbers 1 to 17, with no field 7. Its fields
 * are the strings name, label, summary and detail, a KeyBlob, Metadata and ReportDetail messages,
 * repeated Attempt messages, two repeated string lists, timing values, a status limited to 0
 * through 3, and a signature byte array. mergeFrom fills fields by tag, merges repeated nested
 * messages into the instances already held, and appends repeated values. writeTo emits fields in
 * field-number order, and computeSerializedSize must count the same bytes; equals and hashCode
 * cover all sixteen fields and the unknown fields.
 */
package com.android.cts.gms.security.verifier;

import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class SecurityReport extends com.google.protobuf.nano.ExtendableMessageNano {

  public String name = null;
  public String label = null;
  public KeyBlob keyInfo = null;
  public Long timestamp = null;
  public Attempt[] attempts = Attempt.emptyArray();
  public Metadata metadata = null;
  public Boolean passed = null;
  public String[] warnings = WireFormatNano.f;
  public String summary = null;
  public Integer status = null;
  public String detail = null;
  public ReportDetail section = null;
  public Long durationMillis = null;
  public String[] notes = WireFormatNano.f;
  public byte[] signature = null;
  public Metadata extraMetadata = null;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      // Tags follow the protobuf key rule, field number times eight plus wire type: 24, 48 and 80
      // are varint fields 3, 6 and 10, 105 is field 13 with the 64-bit wire type 1, and the rest
      // are length-delimited fields with wire type 2. No case handles field 7, so its tags reach
      // the default branch like any other unknown tag.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.name = input.e();
          break;
        case 18:
          // A KeyBlob already held is reused, so a second occurrence of tag 18 is merged into the
          // same object instead of replacing it; metadata, section and extraMetadata follow the
          // same rule.
          if (this.keyInfo == null) {
            this.keyInfo = new KeyBlob();
          }
          input.a(this.keyInfo);
          break;
        case 24:
          this.timestamp = input.j();
          break;
        case 34:
          int arrayLength = WireFormatNano.b(input, 34);
          // Existing attempts are kept and arrayLength new slots follow them: with 1 held and a
          // run of 2 the array has 3 entries, the loop fills index 1, and index 2 is filled after
          // the loop. The in-between call that yields the next tag is not made after the last
          // element, so the outer loop makes it.
          Attempt[] newAttempts =
              new Attempt[(this.attempts == null ? 0 : this.attempts.length) + arrayLength];
          if (this.attempts != null) {
            System.arraycopy(this.attempts, 0, newAttempts, 0, this.attempts.length);
          }
          int i;
          for (i = (this.attempts == null ? 0 : this.attempts.length); i < newAttempts.length - 1; i++) {
            newAttempts[i] = new Attempt();
            input.a(newAttempts[i]);
            input.a();
          }
          newAttempts[i] = new Attempt();
          input.a(newAttempts[i]);
          this.attempts = newAttempts;
          break;
        case 42:
          if (this.metadata == null) {
            this.metadata = new Metadata();
          }
          input.a(this.metadata);
          break;
        case 48:
          this.passed = input.d();
          break;
        case 66:
          int i2 = WireFormatNano.b(input, 66);
          // Warnings are appended the same way as attempts, except that strings are stored
          // directly instead of new message objects; notes under tag 122 use the same pattern.
          String[] newWarnings = new String[(this.warnings == null ? 0 : this.warnings.length) + i2];
          if (this.warnings != null) {
            System.arraycopy(this.warnings, 0, newWarnings, 0, this.warnings.length);
          }
          int i4;
          for (i4 = (this.warnings == null ? 0 : this.warnings.length); i4 < newWarnings.length - 1; i4++) {
            newWarnings[i4] = input.e();
            input.a();
          }
          newWarnings[i4] = input.e();
          this.warnings = newWarnings;
          break;
        case 74:
          this.summary = input.e();
          break;
        case 80:
          int status = input.i();
          // Unknown enum values are ignored.
          switch (status) {
            case 0:
            case 1:
            case 2:
            case 3:
              this.status = Integer.valueOf(status);
              break;
            default:
              break;
          }
          break;
        case 90:
          this.detail = input.e();
          break;
        case 98:
          if (this.section == null) {
            this.section = new ReportDetail();
          }
          input.a(this.section);
          break;
        case 105:
          // Tag 105 carries wire type 1, a fixed 8-byte value, unlike the varint timestamp under
          // tag 24.
          this.durationMillis = input.l();
          break;
        // label is field 14 although it is declared second; equals and hashCode treat it second,
        // while writeTo emits it in its field-number place.
        case 114:
          this.label = input.e();
          break;
        case 122:
          int i5 = WireFormatNano.b(input, 122);
          String[] newNotes = new String[(this.notes == null ? 0 : this.notes.length) + i5];
          if (this.notes != null) {
            System.arraycopy(this.notes, 0, newNotes, 0, this.notes.length);
          }
          int i7;
          for (i7 = (this.notes == null ? 0 : this.notes.length); i7 < newNotes.length - 1; i7++) {
            newNotes[i7] = input.e();
            input.a();
          }
          newNotes[i7] = input.e();
          this.notes = newNotes;
          break;
        case 130:
          this.signature = input.f();
          break;
        case 138:
          if (this.extraMetadata == null) {
            this.extraMetadata = new Metadata();
          }
          input.a(this.extraMetadata);
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * unknownFieldData starts null and cachedSize starts at -1, the not-yet-computed mark.
   */
  public SecurityReport() {
    super();

    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SecurityReport)) {
      return false;
    }
    SecurityReport other = (SecurityReport) o;
    // Fields are compared in declaration order and the first mismatch returns false; two nulls
    // count as equal, nested messages use their own equals, and signature is compared by content
    // through Arrays.equals.
    boolean tmp;
    if (this.name == null) {
      tmp = other.name == null;
    } else {
      tmp = this.name.equals(other.name);
    }
    if (!tmp) {
      return false;
    }
    if (this.label == null) {
      tmp = other.label == null;
    } else {
      tmp = this.label.equals(other.label);
    }
    if (!tmp) {
      return false;
    }
    if (this.keyInfo == null) {
      tmp = other.keyInfo == null;
    } else {
      tmp = this.keyInfo.equals(other.keyInfo);
    }
    if (!tmp) {
      return false;
    }
    if (this.timestamp == null) {
      tmp = other.timestamp == null;
    } else {
      tmp = this.timestamp.equals(other.timestamp);
    }
    if (!tmp) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.a(this.attempts, other.attempts)) {
      return false;
    }
    if (this.metadata == null) {
      tmp = other.metadata == null;
    } else {
      tmp = this.metadata.equals(other.metadata);
    }
    if (!tmp) {
      return false;
    }
    if (this.passed == null) {
      tmp = other.passed == null;
    } else {
      tmp = this.passed.equals(other.passed);
    }
    if (!tmp) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.a(this.warnings, other.warnings)) {
      return false;
    }
    if (this.summary == null) {
      tmp = other.summary == null;
    } else {
      tmp = this.summary.equals(other.summary);
    }
    if (!tmp) {
      return false;
    }
    if (this.status == null) {
      tmp = other.status == null;
    } else {
      tmp = this.status.equals(other.status);
    }
    if (!tmp) {
      return false;
    }
    if (this.detail == null) {
      tmp = other.detail == null;
    } else {
      tmp = this.detail.equals(other.detail);
    }
    if (!tmp) {
      return false;
    }
    if (this.section == null) {
      tmp = other.section == null;
    } else {
      tmp = this.section.equals(other.section);
    }
    if (!tmp) {
      return false;
    }
    if (this.durationMillis == null) {
      tmp = other.durationMillis == null;
    } else {
      tmp = this.durationMillis.equals(other.durationMillis);
    }
    if (!tmp) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.a(this.notes, other.notes)) {
      return false;
    }
    if (!Arrays.equals(this.signature, other.signature)) {
      return false;
    }
    if (this.extraMetadata == null) {
      tmp = other.extraMetadata == null;
    } else {
      tmp = this.extraMetadata.equals(other.extraMetadata);
    }
    if (!tmp) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    // The hash starts at 527 and multiplies by 31 between fields in the same order as equals, with
    // a null field adding 0, so reports that are equal under equals hash alike; status adds its
    // int value, which equals Integer.hashCode.
    int hashCode;
    int hashCode2;
    int hashCode3;
    int hashCode4;
    int hashCode5;
    int hashCode6;
    int hashCode7;
    int hashCode8;
    int hashCode9;
    int hashCode10;
    int hashCode11;
    int hashCode12;
    int result;

    if (this.name == null) {
      hashCode = 0;
    } else {
      hashCode = this.name.hashCode();
    }
    result = (hashCode + 527) * 31;

    if (this.label == null) {
      hashCode2 = 0;
    } else {
      hashCode2 = this.label.hashCode();
    }
    result = (hashCode2 + result) * 31;

    if (this.keyInfo == null) {
      hashCode3 = 0;
    } else {
      hashCode3 = this.keyInfo.hashCode();
    }
    result = (hashCode3 + result) * 31;

    if (this.timestamp == null) {
      hashCode4 = 0;
    } else {
      hashCode4 = this.timestamp.hashCode();
    }
    result = (result + hashCode4) * 31;

    // attempts is added without a following multiply; the multiply by 31 at the start of the next
    // step supplies it.
    result = result + com.google.protobuf.nano.InternalNano.a(this.attempts);

    if (this.metadata == null) {
      hashCode5 = 0;
    } else {
      hashCode5 = this.metadata.hashCode();
    }
    result = (result * 31 + hashCode5) * 31;

    if (this.passed == null) {
      hashCode6 = 0;
    } else {
      hashCode6 = this.passed.hashCode();
    }
    result = ((result + hashCode6) * 31) + com.google.protobuf.nano.InternalNano.a(this.warnings);

    if (this.summary == null) {
      hashCode7 = 0;
    } else {
      hashCode7 = this.summary.hashCode();
    }
    result = (result * 31) + hashCode7;

    if (this.status == null) {
      hashCode8 = 0;
    } else {
      hashCode8 = this.status.intValue();
    }
    result = (result * 31) + hashCode8;

    if (this.detail == null) {
      hashCode9 = 0;
    } else {
      hashCode9 = this.detail.hashCode();
    }
    result = (result * 31) + hashCode9;

    if (this.section == null) {
      hashCode10 = 0;
    } else {
      hashCode10 = this.section.hashCode();
    }
    result = (result * 31) + hashCode10;

    if (this.durationMillis == null) {
      hashCode11 = 0;
    } else {
      hashCode11 = this.durationMillis.hashCode();
    }
    result = (result * 31) + hashCode11;

    result = result * 31 + com.google.protobuf.nano.InternalNano.a(this.notes);
    result = result * 31 + Arrays.hashCode(this.signature);
    if (this.extraMetadata == null) {
      hashCode12 = 0;
    } else {
      hashCode12 = this.extraMetadata.hashCode();
    }
    result = (hashCode12 + (result * 31)) * 31;
    return result + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    output.a(1, this.name);
    if (this.keyInfo != null) {
      output.a(2, this.keyInfo);
    }
    // timestamp is read without a null check, so it must be set before writeTo or
    // computeSerializedSize is called; longValue() on a null timestamp throws
    // NullPointerException.
    output.b(3, this.timestamp.longValue());
    if (this.attempts != null && this.attempts.length > 0) {
      for (int i = 0; i < this.attempts.length; i++) {
        Attempt element = this.attempts[i];
        if (element != null) {
          output.a(4, element);
        }
      }
    }
    if (this.metadata != null) {
      output.a(5, this.metadata);
    }
    if (this.passed != null) {
      output.a(6, this.passed.booleanValue());
    }
    if (this.warnings != null && this.warnings.length > 0) {
      for (int i2 = 0; i2 < this.warnings.length; i2++) {
        String element2 = this.warnings[i2];
        if (element2 != null) {
          output.a(8, element2);
        }
      }
    }
    if (this.summary != null) {
      output.a(9, this.summary);
    }
    if (this.status != null) {
      output.a(10, this.status.intValue());
    }
    if (this.detail != null) {
      output.a(11, this.detail);
    }
    if (this.section != null) {
      output.a(12, this.section);
    }
    // durationMillis goes out under field 13, the field that mergeFrom reads with wire type 1.
    if (this.durationMillis != null) {
      output.c(13, this.durationMillis.longValue());
    }
    // label is written here at field 14 rather than in declaration order, so the output stays
    // sorted by field number.
    if (this.label != null) {
      output.a(14, this.label);
    }
    if (this.notes != null && this.notes.length > 0) {
      for (int i3 = 0; i3 < this.notes.length; i3++) {
        String element3 = this.notes[i3];
        if (element3 != null) {
          output.a(15, element3);
        }
      }
    }
    if (this.signature != null) {
      output.a(16, this.signature);
    }
    if (this.extraMetadata != null) {
      output.a(17, this.extraMetadata);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int __size = super.computeSerializedSize();
    __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.name);
    if (this.keyInfo != null) {
      __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.keyInfo);
    }
    // The same precondition as writeTo holds: timestamp must be non-null here.
    long __size2 = this.timestamp.longValue();
    __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, __size2);
    if (this.attempts != null && this.attempts.length > 0) {
      for (int i = 0; i < this.attempts.length; i++) {
        Attempt element = this.attempts[i];
        if (element != null) {
          __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, element);
        }
      }
    }
    if (this.metadata != null) {
      __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, this.metadata);
    }
    if (this.passed != null) {
      boolean booleanValue = this.passed.booleanValue();
      __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.c(6) + 1;
    }
    if (this.warnings != null && this.warnings.length > 0) {
      // __dataSize sums the size the helper reports for each non-null warning, and __dataSize2
      // counts those warnings. Each counted warning then adds one key byte, since tag 66 is below
      // 128 and fits a one-byte varint. With three warnings of which one is null, two key bytes
      // are added, matching writeTo, which skips the null.
      int __dataSize = 0;
      int __dataSize2 = 0;
      for (int i2 = 0; i2 < this.warnings.length; i2++) {
        String element2 = this.warnings[i2];
        if (element2 != null) {
          __dataSize2++;
          __dataSize = __dataSize + com.google.protobuf.nano.CodedOutputByteBufferNano.a(element2);
        }
      }
      __size = __size + __dataSize + __dataSize2 * 1;
    }
    if (this.summary != null) {
      __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(9, this.summary);
    }
    if (this.status != null) {
      int __size3 = this.status.intValue();
      __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.f(10, __size3);
    }
    if (this.detail != null) {
      __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(11, this.detail);
    }
    if (this.section != null) {
      __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(12, this.section);
    }
    if (this.durationMillis != null) {
      long __size4 = this.durationMillis.longValue();
      // A set durationMillis costs its key size plus exactly 8 bytes, the width of wire type 1.
      __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.c(13) + 8;
    }
    if (this.label != null) {
      __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(14, this.label);
    }
    if (this.notes != null && this.notes.length > 0) {
      int __dataSize3 = 0;
      int __dataSize4 = 0;
      for (int i3 = 0; i3 < this.notes.length; i3++) {
        String element3 = this.notes[i3];
        if (element3 != null) {
          __dataSize4++;
          __dataSize3 = __dataSize3 + com.google.protobuf.nano.CodedOutputByteBufferNano.a(element3);
        }
      }
      // Tag 122 for notes also fits in one byte, so each non-null note adds one key byte on top of
      // its counted size.
      __size = __size + __dataSize3 + __dataSize4 * 1;
    }
    // Fields 16 and 17 have keys 130 and 138, above 127, so their keys need two varint bytes,
    // unlike the one-byte keys of fields 1 to 15.
    if (this.signature != null) {
      __size = __size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(16, this.signature);
    }
    if (this.extraMetadata != null) {
      return __size + com.google.protobuf.nano.CodedOutputByteBufferNano.b(17, this.extraMetadata);
    }
    return __size;
  }
}
