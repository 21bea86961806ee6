/*
 * Carries a sync request and encodes it in protocol buffer wire format through the MessageNano
 * hooks. The request holds a list of accepted type codes, two optional nested messages, a repeated
 * list of DisplayConfig entries and a full-sync flag. Field numbers are sparse (1, 2, 5, 8, 10),
 * and writeTo and computeSerializedSize must test the same conditions so the cached size matches
 * the output. mergeFrom appends to both repeated fields, merges nested messages into instances
 * already present and overwrites the flag. supportedTypes values outside the accepted set are
 * dropped while parsing.
 */
package com.google.billing.purchase;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class SyncRequest extends MessageNano {

  /**
   * Field 1. mergeFrom keeps only 1, 2 and 4 through 13, so 3, 0 and any other value are discarded
   * in both encodings.
   */
  public int[] supportedTypes = WireFormatNano.a;
  public PurchaseRequest2 location = null;
  /**
   * Field 5. Parsing grows this array by appending, and writeTo skips null slots.
   */
  public DisplayConfig[] entries = DisplayConfig.emptyArray();
  public CheckoutResponse session = null;
  public boolean fullSync = false;

  /**
   * A cachedSize of -1 means the size is not yet computed, so the first size request calls
   * computeSerializedSize.
   */
  public SyncRequest() {
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SyncRequest)) {
      return false;
    }
    SyncRequest other = (SyncRequest) o;
    if (!InternalNano.equals(this.supportedTypes, other.supportedTypes)) {
      return false;
    }
    if (this.location == null) {
      if (other.location != null) {
        return false;
      }
    } else if (!this.location.equals(other.location)) {
      return false;
    }
    // entries are compared element by element through InternalNano, so two requests with the same
    // configs in a different order are not equal.
    if (!InternalNano.equals(this.entries, other.entries)) {
      return false;
    }
    if (this.session == null) {
      if (other.session != null) {
        return false;
      }
    } else if (!this.session.equals(other.session)) {
      return false;
    }
    if (this.fullSync != other.fullSync) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The first field is added to the seed 527 (17 * 31) directly; each later field multiplies the
    // running hash by 31 before adding its own.
    int hash = InternalNano.hashCode(supportedTypes) + 527;
    hash = hash * 31 + (location == null ? 0 : location.hashCode());
    hash = hash * 31 + InternalNano.hashCode(entries);
    hash = hash * 31 + (session == null ? 0 : session.hashCode());
    hash = hash * 31 + (fullSync ? 1231 : 1237);
    return hash;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) {
    // Each type code becomes its own unpacked field 1 entry.
    if (supportedTypes != null && supportedTypes.length > 0) {
      for (int i = 0; i < supportedTypes.length; ++i) {
        output.a(1, supportedTypes[i]);
      }
    }
    if (this.location != null) {
      output.writeMessage(2, this.location);
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; ++i) {
        DisplayConfig element = entries[i];
        // Null slots are skipped both here and in computeSerializedSize, so an array with holes
        // still yields a size that matches the bytes.
        if (element != null) {
          output.writeMessage(5, element);
        }
      }
    }
    if (this.session != null) {
      output.writeMessage(8, this.session);
    }
    if (this.fullSync != false) {
      output.writeBool(10, this.fullSync);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (supportedTypes != null && supportedTypes.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < supportedTypes.length; ++i) {
        int element = supportedTypes[i];
        dataSize += CodedOutputByteBufferNano.b(element);
      }
      size += dataSize;
      // One tag byte per element, since field 1 with varint type is the single byte 8. For {4, 13}
      // that gives 2 data bytes plus 2 tag bytes, 4 in all.
      size += 1 * supportedTypes.length;
    }
    if (this.location != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.location);
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; ++i) {
        DisplayConfig element = entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(5, element);
        }
      }
    }
    if (this.session != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(8, this.session);
    }
    if (this.fullSync != false) {
      // The + 1 counts the one byte of the boolean value.
      size += CodedOutputByteBufferNano.c(10) + 1;
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // Tags 8 and 10 are field 1 as a lone varint and as a packed block; 18 is field 2, 42 field
      // 5, 66 field 8 and 80 field 10 as a varint. A tag of 0 returns the merged message.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;

        case 8:
          {
            // Values outside the accepted set are skipped, so totalLength can trail the run
            // length; for entries 1, 3, 5 the array has length 3 but totalLength is 2, because 3
            // is not accepted.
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
              int oldLength = (supportedTypes == null) ? 0 : supportedTypes.length;
              // Reuses tempArray only when nothing was stored before and nothing was dropped;
              // otherwise it copies the old values, then the accepted new ones.
              if ((oldLength == 0) && (totalLength == tempArray.length)) {
                supportedTypes = tempArray;
              } else {
                int[] newTempArray = new int[oldLength + totalLength];
                if (oldLength != 0) {
                  System.arraycopy(supportedTypes, 0, newTempArray, 0, oldLength);
                }
                System.arraycopy(tempArray, 0, newTempArray, oldLength, totalLength);
                supportedTypes = newTempArray;
              }
            }
            continue;
          }

        case 10:
          {
            // Packed form: count the accepted values first, then rewind and copy them.
            int length = input.i();
            int limit = input.c(length);
            // Stays 0 when the block holds no accepted value, and supportedTypes is then left as
            // it was.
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
              input.e(pos);
              int oldLength = (supportedTypes == null) ? 0 : supportedTypes.length;
              int[] newTempArray = new int[oldLength + arrayLength];
              if (oldLength != 0) {
                System.arraycopy(supportedTypes, 0, newTempArray, 0, oldLength);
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
              supportedTypes = newTempArray;
            }
            input.d(limit);
            continue;
          }

        case 18:
          {
            if (location == null) {
              location = new PurchaseRequest2();
            }
            input.readMessage(location);
            continue;
          }

        case 42:
          {
            // Every entry in the run is kept, unlike the int fields, so the array grows by exactly
            // arrayLength. With 2 stored entries and a run of 3, the array has 5 slots, and slots
            // 2 to 4 are filled from the input.
            int arrayLength = WireFormatNano.b(input, 42);
            int oldLength = (entries == null) ? 0 : entries.length;

            DisplayConfig[] newEntries = new DisplayConfig[oldLength + arrayLength];
            if (oldLength != 0) {
              System.arraycopy(entries, 0, newEntries, 0, oldLength);
            }
            // Stops one slot short so input.a() is called only between entries; the last entry is
            // read below without it, leaving the next call to the outer loop.
            for (oldLength = oldLength; oldLength < newEntries.length - 1; ++oldLength) {
              newEntries[oldLength] = new DisplayConfig();
              input.readMessage(newEntries[oldLength]);
              input.a();
            }
            newEntries[oldLength] = new DisplayConfig();
            input.readMessage(newEntries[oldLength]);
            entries = newEntries;
            continue;
          }

        case 66:
          {
            // An existing session absorbs later field 8 entries instead of being replaced.
            if (session == null) {
              session = new CheckoutResponse();
            }
            input.readMessage(session);
            continue;
          }

        case 80:
          {
            // Overwritten each time, so the last field 10 seen decides the flag.
            fullSync = input.d();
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
