/*
 * A protobuf nano message grouping repeated Hit records with a docId, a fixed-width int
 * fixedCount, a rank and three long time values; its field numbers start at 2. mergeFrom delegates
 * to the private mergeFields, which returns the concrete type. There are two parseFrom overloads:
 * the byte-array one goes through the inherited static mergeFrom, and the stream one calls
 * mergeFields directly on a new instance.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ResultGroup extends
    MessageNano {

  public long docId;
  /**
   * Defaults to the shared empty array from Hit.emptyArray, so an instance with no hits allocates
   * no array of its own.
   */
  public Hit[] hits;
  public int fixedCount;
  public int rank;
  public long startTime;
  public long endTime;
  public long lastUpdate;

  public ResultGroup() {
    this.docId = 0L;
    this.hits = Hit.emptyArray();
    this.fixedCount = 0;
    this.rank = 0;
    this.startTime = 0L;
    this.endTime = 0L;
    this.lastUpdate = 0L;
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ResultGroup)) {
      return false;
    }
    ResultGroup other = (ResultGroup) o;
    if (this.docId != other.docId) {
      return false;
    }
    if (!InternalNano.a(this.hits, other.hits)) {
      return false;
    }
    if (this.fixedCount != other.fixedCount) {
      return false;
    }
    if (this.rank != other.rank) {
      return false;
    }
    if (this.startTime != other.startTime) {
      return false;
    }
    if (this.endTime != other.endTime) {
      return false;
    }
    if (this.lastUpdate != other.lastUpdate) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (int) (this.docId ^ (this.docId >>> 32));
    result = 31 * result + InternalNano.a(this.hits);
    result = 31 * result + this.fixedCount;
    result = 31 * result + this.rank;
    result = 31 * result + (int) (this.startTime ^ (this.startTime >>> 32));
    result = 31 * result + (int) (this.endTime ^ (this.endTime >>> 32));
    result = 31 * result + (int) (this.lastUpdate ^ (this.lastUpdate >>> 32));
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    // No field 1 is ever written; a field-1 record in the input falls to the default branch of
    // mergeFields.
    if (this.docId != 0L) {
      output.a(2, this.docId);
    }
    // Null elements are skipped, so they disappear after a round trip and the parsed array is
    // shorter.
    if (this.hits != null && this.hits.length > 0) {
      for (int i = 0; i < this.hits.length; ++i) {
        Hit element = this.hits[i];
        if (element != null) {
          output.a(3, element);
        }
      }
    }
    if (this.fixedCount != 0) {
      output.b(4, this.fixedCount);
    }
    if (this.rank != 0) {
      output.c(5, this.rank);
    }
    if (this.startTime != 0L) {
      output.a(6, this.startTime);
    }
    if (this.endTime != 0L) {
      output.b(7, this.endTime);
    }
    if (this.lastUpdate != 0L) {
      output.a(8, this.lastUpdate);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.docId != 0L) {
      size += CodedOutputByteBufferNano.e(2, this.docId);
    }
    if (this.hits != null && this.hits.length > 0) {
      for (int i = 0; i < this.hits.length; ++i) {
        Hit element = this.hits[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(3, element);
        }
      }
    }
    if (this.fixedCount != 0) {
      // fixedCount uses wire type 5 (32-bit fixed), so its size is the tag plus exactly four bytes
      // whatever the value; 1 and 1 << 30 cost the same.
      size += CodedOutputByteBufferNano.c(4) + 4;
    }
    if (this.rank != 0) {
      size += CodedOutputByteBufferNano.g(5, this.rank);
    }
    if (this.startTime != 0L) {
      size += CodedOutputByteBufferNano.e(6, this.startTime);
    }
    if (this.endTime != 0L) {
      size += CodedOutputByteBufferNano.f(7, this.endTime);
    }
    if (this.lastUpdate != 0L) {
      size += CodedOutputByteBufferNano.e(8, this.lastUpdate);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    return mergeFields(input);
  }

  /**
   * Shared by mergeFrom and the stream parseFrom, so both follow the same tag handling and early
   * stop on an unknown field.
   */
  private ResultGroup mergeFields(CodedInputByteBufferNano input) {
    int lastTag;
    while ((lastTag = input.a()) != 0) {
      switch (lastTag) {
        // Tag 16 is field 2 (varint) and tag 26 is field 3 (length-delimited). Tag 37 is field 4
        // with wire type 5. Tags 40, 48, 56 and 64 are fields 5 to 8, all varint.
        case 16:
          this.docId = input.j();
          break;
        case 26: {
          // Append the run of repeated elements; every element but the last is followed by its tag.
          int arrayLength = WireFormatNano.b(input, 26);
          // With no earlier hits, i starts at 0; a run of length 1 skips the loop and reads only
          // newArray[0], leaving the next tag to the while condition.
          int i = (this.hits == null) ? 0 : this.hits.length;
          Hit[] newArray = new Hit[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.hits, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new Hit();
            input.a(newArray[i]);
            input.a();
          }
          newArray[i] = new Hit();
          input.a(newArray[i]);
          this.hits = newArray;
          break;
        }
        case 37:
          this.fixedCount = input.k();
          break;
        case 40:
          this.rank = input.i();
          break;
        case 48:
          this.startTime = input.j();
          break;
        case 56:
          this.endTime = input.j();
          break;
        case 64:
          this.lastUpdate = input.j();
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

  /**
   * The bytes are merged into a fresh instance, so unspecified fields keep their constructor
   * defaults.
   */
  public static ResultGroup parseFrom(byte[] data) {
    return mergeFrom(new ResultGroup(), data);
  }

  /**
   * Reads from the stream's current position until tag 0 or an unknown-field stop, and leaves the
   * stream just past the last tag it consumed.
   */
  public static ResultGroup parseFrom(final CodedInputByteBufferNano input) {
    return new ResultGroup().mergeFields(input);
  }
}
