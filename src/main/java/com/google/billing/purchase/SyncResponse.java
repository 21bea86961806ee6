/*
 * Carries a sync response and encodes it in protocol buffer wire format through MessageNano. It
 * holds accepted type codes, the same two nested message types that SyncRequest uses, and an
 * expired flag. It accepts the same set of type codes as SyncRequest.supportedTypes but numbers
 * its fields 1, 2, 6 and 8. Field 8 is a message in SyncRequest but a boolean here, so the two
 * types cannot be read as each other. writeTo and computeSerializedSize apply the same skip rules,
 * and mergeFrom appends to types, merges into existing nested messages and overwrites expired.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SyncResponse extends MessageNano {

  /**
   * Field 1. Parsing keeps only 1, 2 and 4 through 13 and discards any other value.
   */
  public int[] types = WireFormatNano.a;
  public PurchaseRequest2 location = null;
  public CheckoutResponse session = null;
  public boolean expired = false;

  public SyncResponse() {
    // A cachedSize of -1 marks the size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SyncResponse)) {
      return false;
    }
    SyncResponse other = (SyncResponse) o;
    if (!InternalNano.equals(this.types, other.types)) {
      return false;
    }
    if (this.location == null) {
      if (other.location != null) {
        return false;
      }
    } else if (!this.location.equals(other.location)) {
      return false;
    }
    if (this.session == null) {
      if (other.session != null) {
        return false;
      }
    } else if (!this.session.equals(other.session)) {
      return false;
    }
    if (this.expired != other.expired) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // types seeds the hash by addition to 527; each later field multiplies by 31 first.
    int hash = InternalNano.hashCode(types) + 527;
    hash = hash * 31 + (location == null ? 0 : location.hashCode());
    hash = hash * 31 + (session == null ? 0 : session.hashCode());
    hash = hash * 31 + (expired ? 1231 : 1237);
    return hash;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    if (types != null && types.length > 0) {
      for (int i = 0; i < types.length; ++i) {
        // Written unpacked, one field 1 entry per code.
        output.a(1, types[i]);
      }
    }
    if (this.location != null) {
      output.writeMessage(2, this.location);
    }
    if (this.session != null) {
      output.writeMessage(6, this.session);
    }
    // A false flag is omitted, since an absent field 8 decodes as false.
    if (this.expired != false) {
      output.writeBool(8, this.expired);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (types != null && types.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < types.length; ++i) {
        int element = types[i];
        dataSize += CodedOutputByteBufferNano.b(element);
      }
      size += dataSize;
      // Adds one tag byte per element for field 1. For {2, 12} that gives 2 data bytes plus 2 tag
      // bytes, 4 in all.
      size += 1 * types.length;
    }
    if (this.location != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.location);
    }
    if (this.session != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, this.session);
    }
    if (this.expired != false) {
      // The + 1 is the single byte of the boolean value.
      size += CodedOutputByteBufferNano.c(8) + 1;
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // 8 and 10 are field 1 unpacked and packed, 18 is field 2, 50 field 6 and 64 field 8 as a
      // varint; 0 ends parsing.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;

        case 8:
          {
            // Unaccepted values leave gaps at the end; for entries 3, 7, the array has length 2
            // but only 7 is kept, so totalLength is 1.
            int[] tempArray = new int[WireFormatNano.b(input, 8)];
            int totalLength = 0;
            for (int i = 0; i < tempArray.length; ++i) {
              if (i != 0) {
                input.a();
              }
              int result = input.i();
              switch (result) {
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
                  tempArray[totalLength++] = result;
                  break;
              }
            }
            if (totalLength != 0) {
              int oldLength = (types == null) ? 0 : types.length;
              // Adopted directly only when types was empty and every value was accepted; otherwise
              // old values come first in a new array.
              if ((oldLength == 0) && (totalLength == tempArray.length)) {
                types = tempArray;
              } else {
                int[] newTempArray = new int[oldLength + totalLength];
                if (oldLength != 0) {
                  System.arraycopy(types, 0, newTempArray, 0, oldLength);
                }
                System.arraycopy(tempArray, 0, newTempArray, oldLength, totalLength);
                types = newTempArray;
              }
            }
            continue;
          }

        case 10:
          {
            // Packed form: count the accepted values first, then rewind and copy them.
            int length = input.i();
            int limit = input.c(length);
            // Stays 0 when no packed value is accepted, leaving types untouched.
            int arrayLength = 0;
            int pos = input.o();
            while (input.m() > 0) {
              switch (input.i()) {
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
                  arrayLength++;
                  break;
              }
            }

            if (arrayLength != 0) {
              // Accepted packed values are appended after any earlier types, in wire order.
              input.e(pos);
              int oldLength = (types == null) ? 0 : types.length;
              int[] newTempArray = new int[oldLength + arrayLength];
              if (oldLength != 0) {
                System.arraycopy(types, 0, newTempArray, 0, oldLength);
              }
              while (input.m() > 0) {
                int value = input.i();
                switch (value) {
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
                    newTempArray[oldLength++] = value;
                    break;
                }
              }
              types = newTempArray;
            }
            // Runs whether or not anything was copied, so the limit set before the block is always
            // passed back.
            input.d(limit);
            continue;
          }

        case 18:
          {
            // An existing location is merged into, so repeated field 2 entries combine.
            if (location == null) {
              location = new PurchaseRequest2();
            }
            input.readMessage(location);
            continue;
          }

        case 50:
          {
            if (session == null) {
              session = new CheckoutResponse();
            }
            input.readMessage(session);
            continue;
          }

        case 64:
          {
            // The last field 8 seen sets the flag.
            expired = input.d();
            continue;
          }

      }
      // Any other tag is handed over as an unknown field.
      if (!WireFormatNano.a(input, tag)) {
        return this;
      }
    }
  }
}
