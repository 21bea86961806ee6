/*
 * Protocol buffer nano message with a name, a title, a repeated string list and a repeated
 * ReportSection list. mergeFrom reads fields by wire tag until end of input. writeTo emits only
 * non-default fields in field-number order, and computeSerializedSize must count exactly the bytes
 * writeTo produces. equals and hashCode cover all four fields.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Query2 extends MessageNano {

  public String name = "";
  public String title = "";
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
  public ReportSection[] levels = ReportSection.emptyArray();

  public Query2() {
    // -1 marks the serialized size as not yet computed, so the library works it out on first use.
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Query2)) {
      return false;
    }
    Query2 other = (Query2) obj;
    // Strings compare null-safely, so two null names are equal while null and empty differ.
    if (name == null) {
      if (other.name != null) {
        return false;
      }
    } else if (!name.equals(other.name)) {
      return false;
    }
    if (title == null) {
      if (other.title != null) {
        return false;
      }
    } else if (!title.equals(other.title)) {
      return false;
    }
    if (!InternalNano.equals(tags, other.tags)) {
      return false;
    }
    if (!InternalNano.equals(levels, other.levels)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    int j;
    int result;
    if (name == null) {
      j = 0;
    } else {
      j = name.hashCode();
    }
    // 527 is 17 * 31, the seed mixed in before the first field; a null name gives 31 * 527 =
    // 16337.
    result = (31 * (j + 527));
    if (title != null) {
      i = title.hashCode();
    }
    // Title, tags and levels are folded in that order, and each step multiplies the running value
    // by 31.
    return ((31 * (31 * (i + result) + InternalNano.hashCode(tags))) + InternalNano.hashCode(levels));
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // A tag is field number * 8 + wire type, so 10, 18, 26 and 34 are length-delimited fields 1
      // to 4, and 0 means end of input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          name = input.readString();
          break;
        case 18:
          title = input.readString();
          break;
        case 26: {
          // The array grows by the run of consecutive tag-26 entries. With 2 existing tags and 3
          // incoming, the new array has 5 slots. The loop fills slots 2 and 3 and consumes the
          // repeated tag after each. Slot 4 is read without consuming a tag, so the outer loop
          // reads the next one.
          int repeated = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = tags == null ? 0 : tags.length;
          String[] newTags = new String[i + repeated];
          if (i != 0) {
            System.arraycopy(tags, 0, newTags, 0, i);
          }
          while (i < newTags.length - 1) {
            newTags[i] = input.readString();
            input.readTag();
            i++;
          }
          newTags[i] = input.readString();
          tags = newTags;
          break;
        }
        case 34: {
          int repeated = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          int i = levels == null ? 0 : levels.length;
          ReportSection[] newLevels = new ReportSection[i + repeated];
          if (i != 0) {
            System.arraycopy(levels, 0, newLevels, 0, i);
          }
          while (i < newLevels.length - 1) {
            newLevels[i] = new ReportSection();
            input.readMessage(newLevels[i]);
            input.readTag();
            i++;
          }
          newLevels[i] = new ReportSection();
          input.readMessage(newLevels[i]);
          levels = newLevels;
          break;
        }
        default:
          // Other tags are skipped, and parsing stops with what was read so far when the skip call
          // returns false.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Empty strings are the default and are not written, so they parse back as empty.
    if (!name.equals("")) {
      output.writeString(1, name);
    }
    if (!title.equals("")) {
      output.writeString(2, title);
    }
    if ((tags != null) && (tags.length > 0)) {
      for (String str : tags) {
        // Null array entries are skipped here and in computeSerializedSize, which keeps the two in
        // step.
        if (str == null) {
          continue;
        }
        output.writeString(3, str);
      }
    }
    if ((levels != null) && (levels.length > 0)) {
      for (ReportSection section : levels) {
        if (section == null) {
          continue;
        }
        output.writeMessage(4, section);
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cached = super.computeSerializedSize();
    if (!name.equals("")) {
      cached += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (!title.equals("")) {
      cached += CodedOutputByteBufferNano.computeStringSize(2, title);
    }
    if ((tags != null) && (tags.length > 0)) {
      int dataCount = 0;
      int dataSize = 0;
      for (String str : tags) {
        if (str == null) {
          continue;
        }
        dataCount++;
        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
      }
      // Tag 26 fits in one byte, so each string adds one tag byte to its length-prefixed size;
      // tags {"ab", "c"} give (1 + 2) + (1 + 1) + 2 * 1 = 7.
      cached += dataSize + dataCount * 1;
    }
    if ((levels != null) && (levels.length > 0)) {
      for (ReportSection section : levels) {
        if (section == null) {
          continue;
        }
        cached += CodedOutputByteBufferNano.computeMessageSize(4, section);
      }
    }
    return cached;
  }
}
