/*
 * Holds one protobuf-nano session message with fourteen fields and converts it to and from the
 * protobuf wire format. Strings, numbers and booleans are written only when non-empty, non-zero or
 * true, nested messages only when non-null, and repeated tags and states once per element.
 * computeSerializedSize must test exactly the fields writeTo writes, or the computed size and the
 * bytes disagree. mergeFrom loops over tags, overwriting scalars, merging into existing nested
 * messages and appending to the tags and states arrays, and it drops states outside 0 to 3 and
 * modes outside 0 to 2.
 */
package com.google.billing.purchase;

import com.google.checkout.buy.request.LineItem2;
import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class InAppSessionRequest extends MessageNano
{
  public com.google.ab.b.a.a.a.a.u header = null;
  public String sessionId = "";
  public String token = "";
  /**
   * The empty string is the default for these three strings, and they are left out of the output
   * while they stay empty.
   */
  public String locale = "";
  public boolean sandbox = false;
  public LineItem2 address = null;
  public Address2 order = null;
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
  public boolean flagged = false;
  /**
   * A timestamp of 0 is treated as absent and never written.
   */
  public long timestamp = 0L;
  public int[] states = WireFormatNano.EMPTY_INT_ARRAY;
  public boolean verbose = false;
  public NameValue options = null;
  /**
   * mergeFrom only accepts 0, 1 or 2, and a value outside that range leaves the previous mode in
   * place.
   */
  public int mode = 0;

  public InAppSessionRequest() {
    // Marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this)
      return true;
    if (!(other instanceof InAppSessionRequest))
      return false;
    InAppSessionRequest that = (InAppSessionRequest)other;
    // Every field is compared in declaration order, with null-aware checks for strings and
    // messages and InternalNano.equals for the two arrays.
    if (this.header == null) {
      if (that.header != null)
        return false;
    }
    else if (!this.header.equals(that.header)) return false;
    if (this.sessionId == null) {
      if (that.sessionId != null)
        return false;
    }
    else if (!this.sessionId.equals(that.sessionId)) return false;
    if (this.token == null) {
      if (that.token != null)
        return false;
    }
    else if (!this.token.equals(that.token)) return false;
    if (this.locale == null) {
      if (that.locale != null)
        return false;
    }
    else if (!this.locale.equals(that.locale)) return false;
    if (this.sandbox != that.sandbox)
      return false;
    if (this.address == null) {
      if (that.address != null)
        return false;
    }
    else if (!this.address.equals(that.address)) return false;
    if (this.order == null) {
      if (that.order != null)
        return false;
    }
    else if (!this.order.equals(that.order)) return false;
    if (!InternalNano.equals(this.tags, that.tags))
      return false;
    if (this.flagged != that.flagged)
      return false;
    if (this.timestamp != that.timestamp)
      return false;
    if (!InternalNano.equals(this.states, that.states))
      return false;
    if (this.verbose != that.verbose)
      return false;
    if (this.options == null) {
      if (that.options != null)
        return false;
    }
    else if (!this.options.equals(that.options)) return false;
    if (this.mode != that.mode)
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int i9 = 1231;
    // Folds each field into the usual 17/31 hash in the same order as equals. Booleans add 1231
    // for true and 1237 for false, the timestamp is folded as t ^ (t >>> 32), and null references
    // add 0.
    return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (527 + (this.header == null ? 0 : this.header.hashCode())) + (this.sessionId == null ? 0 : this.sessionId.hashCode())) + (this.token == null ? 0 : this.token.hashCode())) + (this.locale == null ? 0 : this.locale.hashCode())) + (this.sandbox ? 1231 : 1237)) + (this.address == null ? 0 : this.address.hashCode())) + (this.order == null ? 0 : this.order.hashCode())) + InternalNano.hashCode(this.tags)) + (!this.flagged ? 1237 : i9)) + (int)(this.timestamp ^ this.timestamp >>> 32)) + InternalNano.hashCode(this.states)) + (!this.verbose ? 1237 : i9)) + (this.options == null ? 0 : this.options.hashCode())) + this.mode;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.header != null) {
      size += CodedOutputByteBufferNano.b(1, this.header);
    }
    if (!this.sessionId.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.sessionId);
    }
    if (!this.token.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.token);
    }
    if (!this.locale.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.locale);
    }
    if (this.address != null) {
      size += CodedOutputByteBufferNano.b(5, this.address);
    }
    if (this.order != null) {
      // The numbering has no field 6, so order is field 7 with tag 58.
      size += CodedOutputByteBufferNano.b(7, this.order);
    }
    if ((this.tags != null) && (this.tags.length > 0)) {
      int j = 0;
      int k = 0;
      for (int l = 0; l < this.tags.length; ++l) {
        String str = this.tags[l];
        if (str != null) {
          ++k;
          j += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
        }
      }
      // Each non-null tag string adds its encoded length plus a one-byte tag for field 8. Two tags
      // of lengths 3 and 4 give (1+3) + (1+4) + 2 = 11.
      size += j + k * 1;
    }
    if (this.flagged) {
      // The one added byte is the boolean payload, which applies only when flagged is true, since
      // false is not written.
      size += CodedOutputByteBufferNano.c(9) + 1;
    }
    if (this.timestamp != 0L) {
      size += CodedOutputByteBufferNano.f(10, this.timestamp);
    }
    if ((this.states != null) && (this.states.length > 0)) {
      int i = 0;
      for (int j1 = 0; j1 < this.states.length; ++j1) {
        i += CodedOutputByteBufferNano.b(this.states[j1]);
      }
      // States are sized as unpacked, so each element adds its own one-byte field-11 tag on top of
      // its value's size.
      size += i + this.states.length * 1;
    }
    if (this.verbose) {
      size += CodedOutputByteBufferNano.c(12) + 1;
    }
    if (this.options != null) {
      size += CodedOutputByteBufferNano.b(13, this.options);
    }
    if (this.mode != 0) {
      size += CodedOutputByteBufferNano.f(15, this.mode);
    }
    // sandbox is declared fifth but is field 16, so it is sized and written last, and both methods
    // must keep this condition in step.
    if (this.sandbox) {
      size += CodedOutputByteBufferNano.c(16) + 1;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Tags combine field number and wire type. For example, 58 is field 7 length-delimited, 88
      // is field 11 varint, and 128 is field 16 varint.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // The header is created on first sight and later occurrences merge into it.
          if (this.header == null) {
            this.header = new com.google.ab.b.a.a.a.a.u();
          }
          input.readMessage(this.header);
          break;
        case 18:
          this.sessionId = input.readString();
          break;
        case 26:
          this.token = input.readString();
          break;
        case 34:
          this.locale = input.readString();
          break;
        case 42:
          if (this.address == null) {
            this.address = new LineItem2();
          }
          input.readMessage(this.address);
          break;
        case 58:
          if (this.order == null) {
            this.order = new Address2();
          }
          input.readMessage(this.order);
          break;
        case 66: {
          // Counts the consecutive run of field-8 strings and appends them after the existing
          // tags. The last element is read after the loop so nothing is consumed past the run.
          int i2 = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
          int i1 = this.tags == null ? 0 : this.tags.length;
          String[] merged = new String[i1 + i2];
          if (i1 != 0) {
            System.arraycopy(this.tags, 0, merged, 0, i1);
          }
          for (; i1 < merged.length - 1; ++i1) {
            merged[i1] = input.readString();
            input.a();
          }
          merged[i1] = input.readString();
          this.tags = merged;
          break;
        }
        case 72:
          // A later occurrence of field 9 replaces the earlier flag.
          this.flagged = input.d();
          break;
        case 80:
          this.timestamp = input.j();
          break;
        case 88: {
          // unpacked states; unknown values are dropped
          int i4 = WireFormatNano.getRepeatedFieldArrayLength(input, 88);
          int[] parsed = new int[i4];
          int j1 = 0;
          for (int i1 = 0; i1 < i4; ++i1) {
            if (i1 != 0) {
              input.a();
            }
            int i5 = input.i();
            switch (i5)
            {
            case 0:
            case 1:
            case 2:
            case 3:
              // j1 counts only accepted values, so rejected ones leave no hole in parsed.
              parsed[(j1++)] = i5;
              break;
            default:
              break;
            }
          }
          if (j1 != 0) {
            int j2 = this.states == null ? 0 : this.states.length;
            // parsed is reused directly only when states was empty and nothing was dropped. For
            // example, with empty states and a run [1,5,2], j1 = 2 and the else branch yields
            // [1,2].
            if ((j2 == 0) && (j1 == parsed.length)) {
              this.states = parsed;
            } else {
              int[] combined = new int[j2 + j1];
              if (j2 != 0) {
                System.arraycopy(this.states, 0, combined, 0, j2);
              }
              System.arraycopy(parsed, 0, combined, j2, j1);
              this.states = combined;
            }
          }
          break;
        }
        case 90: {
          // packed states: count the known values first, then rewind and copy them
          int limit = input.pushLimit(input.i());
          int start = input.o();
          int valid = 0;
          // The first pass only counts values 0 to 3, so the appended array has exactly the right
          // length.
          while (input.m() > 0) {
            switch (input.i())
            {
            case 0:
            case 1:
            case 2:
            case 3:
              ++valid;
              break;
            default:
              break;
            }
          }
          // With no accepted value, states is unchanged, and the call after this block runs either
          // way.
          if (valid != 0) {
            input.e(start);
            int i = this.states == null ? 0 : this.states.length;
            // For example, existing states [3] and a packed payload of 0, 7, 2 give valid = 2 and
            // the combined array [3,0,2].
            int[] combined = new int[valid + i];
            if (i != 0) {
              System.arraycopy(this.states, 0, combined, 0, i);
            }
            while (input.m() > 0) {
              int value = input.i();
              switch (value)
              {
              case 0:
              case 1:
              case 2:
              case 3:
                combined[(i++)] = value;
                break;
              default:
                break;
              }
            }
            this.states = combined;
          }
          input.d(limit);
          break;
        }
        case 96:
          this.verbose = input.d();
          break;
        case 106:
          if (this.options == null) {
            this.options = new NameValue();
          }
          input.readMessage(this.options);
          break;
        case 120: {
          int i3 = input.i();
          // Unlike the repeated fields, a rejected mode is dropped without touching the current
          // value.
          switch (i3)
          {
          case 0:
          case 1:
          case 2:
            this.mode = i3;
            break;
          default:
            break;
          }
          break;
        }
        case 128:
          this.sandbox = input.d();
          break;
        default:
          // Unlisted fields are skipped, and a false result, which occurs on an end-group tag,
          // ends parsing.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.header != null) {
      output.a(1, this.header);
    }
    if (!this.sessionId.equals("")) {
      output.writeString(2, this.sessionId);
    }
    if (!this.token.equals("")) {
      output.writeString(3, this.token);
    }
    if (!this.locale.equals("")) {
      output.writeString(4, this.locale);
    }
    if (this.address != null) {
      output.a(5, this.address);
    }
    if (this.order != null) {
      output.a(7, this.order);
    }
    if ((this.tags != null) && (this.tags.length > 0)) {
      for (int j = 0; j < this.tags.length; ++j) {
        String str2 = this.tags[j];
        if (str2 != null) {
          output.writeString(8, str2);
        }
      }
    }
    if (this.flagged) {
      // writeBool runs only for true, which matches the size counted for field 9.
      output.writeBool(9, this.flagged);
    }
    if (this.timestamp != 0L) {
      output.b(10, this.timestamp);
    }
    if ((this.states != null) && (this.states.length > 0)) {
      for (int j = 0; j < this.states.length; ++j) {
        // States are always written unpacked under field 11, whatever form they arrived in.
        output.a(11, this.states[j]);
      }
    }
    if (this.verbose) {
      output.writeBool(12, this.verbose);
    }
    if (this.options != null) {
      output.a(13, this.options);
    }
    if (this.mode != 0) {
      output.a(15, this.mode);
    }
    if (this.sandbox) {
      // Field 16's tag needs two bytes as a varint, the only tag in this message above one byte.
      output.writeBool(16, this.sandbox);
    }
    super.writeTo(output);
  }
}
