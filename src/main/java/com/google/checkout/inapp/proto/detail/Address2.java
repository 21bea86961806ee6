/*
 * A protobuf nano message for an address: a nested ClientInfo, three strings, four flags, a
 * repeated int list and a default flag under the high field number 1150, plus several fields that
 * serialization ignores. equals, hashCode, writeTo and computeSerializedSize cover only the wire
 * fields. Values in local, valid, complete, defaultBilling, defaultShipping and localState
 * therefore neither affect equality nor survive a write and parse. mergeFrom accepts field 9 both
 * as one value per tag and packed, and keeps only values 0, 1 and 2 in types.
 */
package com.google.checkout.inapp.proto.detail;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.api.client.ClientInfo;

public final class Address2 extends MessageNano {

  /**
   * volatile so that the double-checked lazy init in emptyArray hands other threads the fully
   * built array.
   */
  private volatile static Address2[] emptyCache;

  public ClientInfo info;

  public String street;

  public String city;

  public String postalCode;

  public boolean verified;

  public boolean active;

  public boolean archived;

  public boolean shipping;

  /**
   * Each field-9 run or packed block parsed by mergeFrom is appended here rather than replacing
   * earlier entries.
   */
  public int[] types;

  public boolean isDefault;

  /**
   * Kept on the device only, not on the wire: set by the local payments handler (local, valid) and
   * the Chrome autofill store (complete, defaultBilling, defaultShipping). No field of the message
   * can be shown to be them.
   */
  public boolean local;

  public boolean valid;

  public boolean complete;

  public boolean defaultBilling;

  public boolean defaultShipping;

  /**
   * Kept on the device only, not on the wire: the response cache carries it over when a server
   * answer replaces a cached address.
   */
  public int localState;

  /**
   * Returns an empty array of this type.
   */
  public static Address2[] emptyArray() {
    // Lazily initializes the empty array
    if (emptyCache == null) {
      // The second check under the lock keeps threads that both passed the first check from
      // building separate arrays.
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) {
          emptyCache = new Address2[0];
        }
      }
    }
    return emptyCache;
  }

  public Address2() {
    // Only the wire fields are reset here; the device-only fields keep Java's defaults of false
    // and 0.
    info = null;
    street = "";
    city = "";
    postalCode = "";
    verified = false;
    active = false;
    archived = false;
    shipping = false;
    types = WireFormatNano.EMPTY_INT_ARRAY;
    isDefault = false;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Address2)) {
      return false;
    }
    Address2 other = (Address2) o;
    if (info == null) {
      if (other.info != null) {
        return false;
      }
    } else if (!info.equals(other.info)) return false;
    if (street == null) {
      if (other.street != null) {
        return false;
      }
    } else if (!street.equals(other.street)) return false;
    if (city == null) {
      if (other.city != null) {
        return false;
      }
    } else if (!city.equals(other.city)) return false;
    if (postalCode == null) {
      if (other.postalCode != null) {
        return false;
      }
    } else if (!postalCode.equals(other.postalCode)) return false;
    if (verified != other.verified) {
      return false;
    }
    if (active != other.active) {
      return false;
    }
    if (archived != other.archived) {
      return false;
    }
    if (shipping != other.shipping) {
      return false;
    }
    // types is compared element by element, so equal contents in distinct arrays still match.
    if (!InternalNano.equals(types, other.types)) {
      return false;
    }
    if (isDefault != other.isDefault) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the same fields in the same order as equals, with seed 17 and multiplier 31, so equal
    // addresses hash alike.
    final int prime = 31;
    int result = 17;
    result = prime * result + ((info == null) ? 0 : info.hashCode());;
    result = prime * result + ((street == null) ? 0 : street.hashCode());;
    result = prime * result + ((city == null) ? 0 : city.hashCode());;
    result = prime * result + ((postalCode == null) ? 0 : postalCode.hashCode());;
    // Booleans fold in as 1231 for true and 1237 for false, the values Boolean.hashCode uses, so
    // flipping one flag changes that step's term by 6.
    result = prime * result + (verified ? 1231 : 1237);
    result = prime * result + (active ? 1231 : 1237);
    result = prime * result + (archived ? 1231 : 1237);
    result = prime * result + (shipping ? 1231 : 1237);
    result = prime * result + InternalNano.hashCode(types);
    result = prime * result + (isDefault ? 1231 : 1237);
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano o) {
    // Do nothing for an empty message.
    if (info != null) {
      o.writeMessage(1, info);
    }
    if (!street.equals("")) {
      o.writeString(2, street);
    }
    if (!city.equals("")) {
      o.writeString(3, city);
    }
    if (!postalCode.equals("")) {
      o.writeString(4, postalCode);
    }
    // Flags are written only when true; an absent flag parses back as the constructor's false, so
    // nothing is lost in the round trip.
    if (verified) {
      o.writeBool(5, verified);
    }
    if (active) {
      o.writeBool(6, active);
    }
    if (archived) {
      o.writeBool(7, archived);
    }
    if (shipping) {
      o.writeBool(8, shipping);
    }
    // Each element goes out under field number 9 with one call per element, and
    // computeSerializedSize charges one tag byte per element to match.
    if (types != null && types.length > 0) {
      for (int i = 0; i < types.length; i++) {
        int element = types[i];
        o.a(9, element);
      }
    }
    if (isDefault) {
      // Field 1150 gets tag 1150 << 3 = 9200, which needs two varint bytes, unlike the one-byte
      // tags of fields 1 to 9; mergeFrom matches it as case 9200.
      o.writeBool(1150, isDefault);
    }
    super.writeTo(o);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (info != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, info);
    }
    if (!street.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, street);
    }
    if (!city.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, city);
    }
    if (!postalCode.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(4, postalCode);
    }
    if (verified) {
      // The +1 is the single byte a true boolean takes as a varint.
      size += CodedOutputByteBufferNano.c(5) + 1;
    }
    if (active) {
      size += CodedOutputByteBufferNano.c(6) + 1;
    }
    if (archived) {
      size += CodedOutputByteBufferNano.c(7) + 1;
    }
    if (shipping) {
      size += CodedOutputByteBufferNano.c(8) + 1;
    }
    if (types != null && types.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < types.length; i++) {
        int element = types[i];
        dataSize += CodedOutputByteBufferNano.b(element);
      }
      size += dataSize;
      // One tag byte per element, since tag 72 is below 128. Every element is counted because
      // writeTo writes each one, including values outside 0 to 2.
      size += 1 * types.length;
    }
    if (isDefault) {
      size += CodedOutputByteBufferNano.c(1150) + 1;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano m) {
    while (true) {
      // Tags are field << 3 | wire type: 40 to 64 are flags 5 to 8, 72 is field 9 as a single
      // varint, 74 is field 9 packed, and 9200 is field 1150.
      int tag = m.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        case 10: {
          if (info == null) {
            info = new ClientInfo();
          }
          m.readMessage(info);
          break;
        }
        case 18: {
          street = m.e();
          break;
        }
        case 26: {
          city = m.e();
          break;
        }
        case 34: {
          postalCode = m.e();
          break;
        }
        case 40: {
          verified = m.d();
          break;
        }
        case 48: {
          active = m.d();
          break;
        }
        case 56: {
          archived = m.d();
          break;
        }
        case 64: {
          shipping = m.d();
          break;
        }
        case 72: {
          // The run of consecutive tag-72 entries sizes newArray; values outside 0 to 2 are
          // dropped, so arrayIndex can end below arrayLength.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(m, 72);
          int[] newArray = new int[arrayLength];
          int v;
          int arrayIndex = 0;
          for (int i = 0; i < arrayLength; i++) {
            if (i != 0) {
              m.a();
            }
            int value = m.i();
            switch (value) {
              case 0:
              case 1:
              case 2:
                v = arrayIndex + 1;
                newArray[arrayIndex] = value;
                arrayIndex = v;
                break;
              default:
                // Ignore unknown values.
                break;
            }
          }
          // When no valid value was read, types is left as it was.
          if (arrayIndex != 0) {
            // For example, types [1] and a run of 0, 5, 2 keeps 0 and 2, giving [1, 0, 2] through
            // the copying branch.
            int i = types == null ? 0 : types.length;

            if (i == 0 && arrayIndex == newArray.length) {
              // The current array is empty and the parsed data
              // fills the new array.
              types = newArray;
            } else {
              // Either the current array is non-empty, or we
              // didn't parse as much data as we expected.
              // (The latter case is possible if some of the data
              // was invalid.)
              int[] finalArray = new int[i + arrayIndex];
              if (i != 0) {
                System.arraycopy(
                  types, 0, finalArray, 0, i);
              }
              System.arraycopy(newArray, 0, finalArray, i, arrayIndex);
              types = finalArray;
            }
          }
          break;
        }
        case 74: {
          // The packed block is walked twice. The first loop only counts values 0 to 2 to size the
          // array exactly; the second stores them after any existing types and skips the rest.
          int limit = m.c(m.i());
          int arrayLimit = m.o();
          int arrayLength = 0;
          while (m.m() > 0) {
            switch (m.i()) {
              case 0:
              case 1:
              case 2:
                arrayLength++;
                break;
              default:
                // Ignore unknown values.
                break;
            }
          }
          // With no valid value, the second loop and the resize are skipped and types is
          // unchanged.
          if (arrayLength != 0) {
              m.e(arrayLimit);
              int i = types == null ? 0 : types.length;
              int[] newArray = new int[i + arrayLength];
              if (i != 0) {
                System.arraycopy(
                  types, 0, newArray, 0, i);
              }
              while (m.m() > 0) {
                int value = m.i();
                switch (value) {
                  case 0:
                  case 1:
                  case 2:
                    newArray[i] = value;
                    i++;
                    break;
                  default:
                    // Ignore unknown values.
                    break;
                }
              }

              types = newArray;
            }

          // Runs whether or not any value was kept, so both paths end the packed block the same
          // way.
          m.d(limit);
          break;
        }
        case 9200: {
          isDefault = m.d();
          break;
        }
        default: {
          // Any other tag, including field 1 with a wire type other than 2, is skipped; a false
          // return stops parsing with what was read so far.
          if (!WireFormatNano.parseUnknownField(m, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

}
