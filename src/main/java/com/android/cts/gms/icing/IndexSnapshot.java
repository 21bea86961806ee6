/*
 * A protobuf nano message for a whole snapshot: a type, a uri string, a score that defaults to 1,
 * repeated DocumentPayload sections, repeated IndexEntry entries and a long timestamp. parseFrom
 * passes a new instance and the bytes to the inherited static mergeFrom. Each repeated array is
 * written as one tagged record per non-null element. Parsing appends new elements to whatever the
 * arrays already hold.
 */
package com.android.cts.gms.icing;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class IndexSnapshot extends
    MessageNano {

  public int type;
  public String uri;
  public int score;
  /**
   * Both arrays start as the shared empty arrays rather than null, but writeTo,
   * computeSerializedSize and mergeFrom also accept null arrays.
   */
  public DocumentPayload[] sections;
  public IndexEntry[] entries;
  public long timestamp;

  public IndexSnapshot() {
    this.type = 0;
    this.uri = "";
    // The default score is 1, not 0, so writeTo and computeSerializedSize test against 1;
    // changing this default means changing both of those checks too.
    this.score = 1;
    this.sections = DocumentPayload.emptyArray();
    this.entries = IndexEntry.emptyArray();
    this.timestamp = 0L;
    this.cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IndexSnapshot)) {
      return false;
    }
    IndexSnapshot other = (IndexSnapshot) o;
    if (this.type != other.type) {
      return false;
    }
    if (this.uri == null) {
      if (other.uri != null) {
        return false;
      }
    } else if (!this.uri.equals(other.uri)) {
      return false;
    }
    if (this.score != other.score) {
      return false;
    }
    if (!InternalNano.a(this.sections, other.sections)) {
      return false;
    }
    if (!InternalNano.a(this.entries, other.entries)) {
      return false;
    }
    if (this.timestamp != other.timestamp) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + this.type;
    result = 31 * result + ((this.uri == null) ? 0 : this.uri.hashCode());
    result = 31 * result + this.score;
    result = 31 * result + InternalNano.a(this.sections);
    result = 31 * result + InternalNano.a(this.entries);
    // The long timestamp is folded by XORing its high and low halves, as in Long.hashCode.
    result = 31 * result + (int) (this.timestamp ^ (this.timestamp >>> 32));
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (this.type != 0) {
      output.a(1, this.type);
    }
    if (!this.uri.equals("")) {
      output.a(2, this.uri);
    }
    // Version is skipped only when it equals 1, so a score of 0 is still written.
    if (this.score != 1) {
      output.c(3, this.score);
    }
    // Null elements are skipped, so an array of [a, null, b] writes two records and parses back as
    // a two-element array.
    if (this.sections != null && this.sections.length > 0) {
      for (int i = 0; i < this.sections.length; ++i) {
        DocumentPayload element = this.sections[i];
        if (element != null) {
          output.a(4, element);
        }
      }
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; ++i) {
        IndexEntry element = this.entries[i];
        if (element != null) {
          output.a(5, element);
        }
      }
    }
    if (this.timestamp != 0L) {
      output.a(6, this.timestamp);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.type != 0) {
      size += CodedOutputByteBufferNano.f(1, this.type);
    }
    if (!this.uri.equals("")) {
      size += CodedOutputByteBufferNano.b(2, this.uri);
    }
    // Matches writeTo's test: a score of 1 adds no bytes, while any other value, 0 included, adds
    // its tag and value.
    if (this.score != 1) {
      size += CodedOutputByteBufferNano.g(3, this.score);
    }
    if (this.sections != null && this.sections.length > 0) {
      for (int i = 0; i < this.sections.length; ++i) {
        DocumentPayload element = this.sections[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(4, element);
        }
      }
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; ++i) {
        IndexEntry element = this.entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(5, element);
        }
      }
    }
    if (this.timestamp != 0L) {
      size += CodedOutputByteBufferNano.e(6, this.timestamp);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int lastTag;
    while ((lastTag = input.a()) != 0) {
      switch (lastTag) {
        case 8:
          this.type = input.i();
          break;
        case 18:
          this.uri = input.e();
          break;
        case 24:
          this.score = input.i();
          break;
        case 34: {
          // Append the run of repeated elements; every element but the last is followed by its tag.
          int arrayLength = WireFormatNano.b(input, 34);
          // For example, if sections already holds 2 elements and WireFormatNano.b gives 3, the
          // new array has 5 slots: slots 2 and 3 are each read and followed by consuming the next
          // tag, and slot 4 is read last.
          int i = (this.sections == null) ? 0 : this.sections.length;
          DocumentPayload[] newArray = new DocumentPayload[i + arrayLength];
          // Copying the old elements first lets separate runs of field 4 accumulate rather than
          // replace one another.
          if (i != 0) {
            System.arraycopy(this.sections, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new DocumentPayload();
            input.a(newArray[i]);
            input.a();
          }
          // The last element is read outside the loop without consuming a tag, so the while
          // condition above reads the tag that follows the run.
          newArray[i] = new DocumentPayload();
          input.a(newArray[i]);
          this.sections = newArray;
          break;
        }
        case 42: {
          // Append the run of repeated elements; every element but the last is followed by its tag.
          int arrayLength = WireFormatNano.b(input, 42);
          int i = (this.entries == null) ? 0 : this.entries.length;
          IndexEntry[] newArray = new IndexEntry[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.entries, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new IndexEntry();
            input.a(newArray[i]);
            input.a();
          }
          newArray[i] = new IndexEntry();
          input.a(newArray[i]);
          this.entries = newArray;
          break;
        }
        // Tag 48 is field 6 with wire type 0 (varint).
        case 48:
          this.timestamp = input.j();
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
   * Returns the same new instance that mergeFrom filled.
   */
  public static IndexSnapshot parseFrom(byte[] data) {
    return mergeFrom(new IndexSnapshot(), data);
  }
}
