/*
 * Holds one protobuf-nano message with ten numbered fields and converts it to and from the
 * protobuf wire format. Strings and ints are written only when they differ from their defaults,
 * nested messages only when non-null, and repeated fields once per non-null element.
 * computeSerializedSize must test the same fields under the same conditions as writeTo, or the
 * computed size and the written bytes disagree. mergeFrom reads tags until input ends, overwriting
 * scalars, merging into existing nested messages and appending to repeated arrays, and it keeps
 * only listed enum values for field 8.
 */
package com.google.billing.purchase;

import com.google.checkout.inapp.proto.detail.Address2;
import com.google.messaging.pair.KeyValue;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class InAppOrderRequest extends MessageNano
{
  public String[] labels = WireFormatNano.EMPTY_STRING_ARRAY;
  public KeyValue[] lineItems = KeyValue.getEmptyArray();
  /**
   * count and kind are written only when non-zero, so a value of 0 and an absent field look the
   * same on the wire.
   */
  public int count = 0;
  public int kind = 0;
  public String name = "";
  public String description = "";
  /**
   * buyer and seller stay null until assigned or until mergeFrom first sees field 6 or 7, which
   * creates them.
   */
  public Address2 buyer = null;
  public Address2 seller = null;
  /**
   * mergeFrom only appends values from its accepted set here, while direct assignment is not
   * checked.
   */
  public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;
  public CheckoutResponse extras = null;

  public InAppOrderRequest() {
    // Marks the cached serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this)
      return true;
    if (!(other instanceof InAppOrderRequest))
      return false;
    InAppOrderRequest that = (InAppOrderRequest)other;
    // Arrays go through InternalNano.equals while strings and messages use null-aware equals, so
    // two messages are equal only if every field matches.
    if (!InternalNano.equals(this.labels, that.labels))
      return false;
    if (!InternalNano.equals(this.lineItems, that.lineItems))
      return false;
    if (this.count != that.count)
      return false;
    if (this.kind != that.kind)
      return false;
    if (this.name == null) {
      if (that.name != null)
        return false;
    }
    else if (!this.name.equals(that.name)) return false;
    if (this.description == null) {
      if (that.description != null)
        return false;
    }
    else if (!this.description.equals(that.description)) return false;
    if (this.buyer == null) {
      if (that.buyer != null)
        return false;
    }
    else if (!this.buyer.equals(that.buyer)) return false;
    if (this.seller == null) {
      if (that.seller != null)
        return false;
    }
    else if (!this.seller.equals(that.seller)) return false;
    if (!InternalNano.equals(this.codes, that.codes))
      return false;
    if (this.extras == null) {
      if (that.extras != null)
        return false;
    }
    else if (!this.extras.equals(that.extras)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from 527 (17 * 31) and folds in each field in the same order as equals, multiplying
    // by 31 at each step, with null fields adding 0. This keeps equal messages at equal hashes.
    return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (527 + InternalNano.hashCode(this.labels)) + InternalNano.hashCode(this.lineItems)) + this.count) + this.kind) + (this.name == null ? 0 : this.name.hashCode())) + (this.description == null ? 0 : this.description.hashCode())) + (this.buyer == null ? 0 : this.buyer.hashCode())) + (this.seller == null ? 0 : this.seller.hashCode())) + InternalNano.hashCode(this.codes)) + (this.extras == null ? 0 : this.extras.hashCode());
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    int k;
    int j;
    if ((this.labels != null) && (this.labels.length > 0)) {
      k = 0;
      j = 0;
      for (int l = 0; l < this.labels.length; ++l) {
        String str = this.labels[l];
        if (str != null) {
          ++k;
          j += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
        }
      }
      // Each non-null label adds its length-prefixed string plus a one-byte tag for field 1. For
      // example, ["ab", "xyz"] gives (1+2) + (1+3) = 7, plus 2 tag bytes, for 9.
      size += j + k * 1;
    }
    if (this.count != 0) {
      size += CodedOutputByteBufferNano.f(2, this.count);
    }
    if (this.kind != 0) {
      size += CodedOutputByteBufferNano.f(3, this.kind);
    }
    if (!this.name.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.name);
    }
    if (!this.description.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(5, this.description);
    }
    if (this.buyer != null) {
      size += CodedOutputByteBufferNano.b(6, this.buyer);
    }
    if (this.seller != null) {
      size += CodedOutputByteBufferNano.b(7, this.seller);
    }
    if ((this.codes != null) && (this.codes.length > 0)) {
      j = 0;
      for (k = 0; k < this.codes.length; ++k) {
        j += CodedOutputByteBufferNano.b(this.codes[k]);
      }
      // Codes are sized as unpacked, so each value carries its own one-byte tag for field 8 (tag
      // 64), which adds codes.length bytes.
      size += j + this.codes.length * 1;
    }
    if (this.extras != null) {
      size += CodedOutputByteBufferNano.b(9, this.extras);
    }
    // lineItems comes last here, as in writeTo, and null elements are skipped in both.
    if ((this.lineItems != null) && (this.lineItems.length > 0)) {
      for (j = 0; j < this.lineItems.length; ++j) {
        KeyValue item = this.lineItems[j];
        if (item != null) {
          size += CodedOutputByteBufferNano.b(10, item);
        }
      }
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // A protobuf tag is fieldNumber << 3 | wireType. For example, 10 is field 1 as
      // length-delimited, and 16 is field 2 as varint.
      int tag = input.a();
      switch (tag) {
        // A zero tag means the input is exhausted, so parsing stops with the fields read so far.
        case 0:
          return this;
        case 10: {
          // getRepeatedFieldArrayLength counts the run of consecutive tag-10 entries, including
          // the current one, and rewinds to the first payload so the loop can read them all.
          int added = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i1 = this.labels == null ? 0 : this.labels.length;
          String[] merged = new String[added + i1];
          if (i1 != 0) {
            System.arraycopy(this.labels, 0, merged, 0, i1);
          }
          // Appends after existing labels. With 2 existing labels and a run of 3, merged has
          // length 5, the loop fills indexes 2 and 3, and index 4 is read after the loop without
          // the in-between call, leaving the outer loop to handle whatever follows.
          for (; i1 < merged.length - 1; ++i1) {
            merged[i1] = input.readString();
            input.a();
          }
          merged[i1] = input.readString();
          this.labels = merged;
          break;
        }
        case 16:
          this.count = input.i();
          break;
        case 24:
          this.kind = input.i();
          break;
        // A repeated occurrence of field 4 or 5 overwrites the earlier value, so the last one
        // wins.
        case 34:
          this.name = input.readString();
          break;
        case 42:
          this.description = input.readString();
          break;
        case 50:
          // A second field-6 entry merges into the existing buyer instead of replacing it.
          if (this.buyer == null) {
            this.buyer = new Address2();
          }
          input.readMessage(this.buyer);
          break;
        case 58:
          if (this.seller == null) {
            this.seller = new Address2();
          }
          input.readMessage(this.seller);
          break;
        case 64: {
          // unpacked codes; unknown values are dropped
          int length = WireFormatNano.getRepeatedFieldArrayLength(input, 64);
          // parsed is sized for the whole run, but only the first valid slots get filled, since
          // rejected values leave no gap.
          int[] parsed = new int[length];
          int valid = 0;
          for (int i1 = 0; i1 < length; ++i1) {
            if (i1 != 0) {
              input.a();
            }
            int value = input.i();
            // Values 0, 3 and anything above 13 are dropped without error.
            switch (value)
            {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
              parsed[valid++] = value;
              break;
            default:
              break;
            }
          }
          if (valid != 0) {
            int j2 = this.codes == null ? 0 : this.codes.length;
            // When nothing precedes and nothing was dropped, parsed is used as is. For example, an
            // empty codes array and a run [2,3,4] give valid = 2, so the else branch builds [2,4].
            if ((j2 == 0) && (valid == parsed.length)) {
              this.codes = parsed;
            } else {
              int[] combined = new int[j2 + valid];
              if (j2 != 0) {
                System.arraycopy(this.codes, 0, combined, 0, j2);
              }
              System.arraycopy(parsed, 0, combined, j2, valid);
              this.codes = combined;
            }
          }
          break;
        }
        case 66: {
          // packed codes: count the known values first, then rewind and copy them
          int limit = input.pushLimit(input.i());
          int start = input.o();
          int valid = 0;
          // This first pass counts the accepted values so the combined array can be sized exactly,
          // without trimming afterward.
          while (input.m() > 0) {
            switch (input.i())
            {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
              ++valid;
              break;
            default:
              break;
            }
          }
          // If no value was accepted, codes stays unchanged, and the call after this block runs in
          // either case.
          if (valid != 0) {
            input.e(start);
            int j = this.codes == null ? 0 : this.codes.length;
            // For example, existing codes [1] and a packed payload of 2, 3, 5 give valid = 2 and a
            // combined array of [1,2,5].
            int[] combined = new int[valid + j];
            if (j != 0) {
              System.arraycopy(this.codes, 0, combined, 0, j);
            }
            while (input.m() > 0) {
              int value = input.i();
              switch (value)
              {
              case 1:
              case 2:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 13:
                combined[j++] = value;
                break;
              default:
                break;
              }
            }
            this.codes = combined;
          }
          input.d(limit);
          break;
        }
        case 74:
          if (this.extras == null) {
            this.extras = new CheckoutResponse();
          }
          input.readMessage(this.extras);
          break;
        // Each line item gets a fresh KeyValue filled by readMessage, appended after the existing
        // ones in the same way as labels.
        case 82: {
          int added = WireFormatNano.getRepeatedFieldArrayLength(input, 82);
          int i1 = this.lineItems == null ? 0 : this.lineItems.length;
          KeyValue[] merged = new KeyValue[added + i1];
          if (i1 != 0) {
            System.arraycopy(this.lineItems, 0, merged, 0, i1);
          }
          for (; i1 < merged.length - 1; ++i1) {
            merged[i1] = new KeyValue();
            input.readMessage(merged[i1]);
            input.a();
          }
          merged[i1] = new KeyValue();
          input.readMessage(merged[i1]);
          this.lineItems = merged;
          break;
        }
        default:
          // parseUnknownField skips fields this message does not list. It returns false for an
          // end-group tag, which ends this message's parsing.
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
    if ((this.labels != null) && (this.labels.length > 0)) {
      for (int j = 0; j < this.labels.length; ++j) {
        String str1 = this.labels[j];
        if (str1 != null) {
          output.writeString(1, str1);
        }
      }
    }
    if (this.count != 0) {
      output.a(2, this.count);
    }
    if (this.kind != 0) {
      output.a(3, this.kind);
    }
    if (!this.name.equals("")) {
      output.writeString(4, this.name);
    }
    if (!this.description.equals("")) {
      output.writeString(5, this.description);
    }
    if (this.buyer != null) {
      output.a(6, this.buyer);
    }
    if (this.seller != null) {
      output.a(7, this.seller);
    }
    if ((this.codes != null) && (this.codes.length > 0)) {
      for (int j = 0; j < this.codes.length; ++j) {
        // Codes are always written unpacked under field 8, even when they were read in packed
        // form.
        output.a(8, this.codes[j]);
      }
    }
    if (this.extras != null) {
      output.a(9, this.extras);
    }
    if ((this.lineItems != null) && (this.lineItems.length > 0)) {
      for (int j = 0; j < this.lineItems.length; ++j) {
        KeyValue item = this.lineItems[j];
        if (item != null) {
          output.a(10, item);
        }
      }
    }
    super.writeTo(output);
  }
}
