/*
 * Converts a message of strings, filtered enum-like ints, an Address2 sub-message and a repeated
 * int list to and from protobuf wire format. mergeFrom loops over tags until tag 0 or until
 * parseUnknownField reports a stop, storing recognized fields and skipping the rest. Several int
 * fields accept only a fixed set of values and silently drop others, and categories is filtered
 * the same way in both unpacked and packed form and appended to rather than replaced. writeTo
 * emits only non-default values in field-number order, and computeSerializedSize must add up
 * exactly what writeTo writes; localState never touches the wire or equality.
 */
package com.google.checkout.inapp.proto;

import com.google.checkout.inapp.proto.detail.Address2;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemSpec extends MessageNano {
  private static volatile ItemSpec[] emptyCache;
  public String id = "";
  public String title = "";
  public int kind = 0;
  /**
   * Defaults to 100, which writeTo leaves off the wire, so an absent field 4 and an explicit 100
   * both read back as 100.
   */
  public int priority = 100;
  public Address2 amount = null;
  public boolean active = false;
  /**
   * Starts as the library's empty array constant; mergeFrom never writes into the current array
   * but assigns a new one whenever values are appended.
   */
  public int[] categories = WireFormatNano.EMPTY_INT_ARRAY;
  public int mode = 0;
  public String note = "";
  public int minQuantity = 0;
  public int maxQuantity = 0;
  public int step = 0;
  public String code = "";
  /**
   * Kept on the device only, not on the wire: the response cache carries it over when a server
   * answer replaces a cached instrument.
   */
  public int localState;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) {
    while (true) {
      int tag = protoInput.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        case 10: {
          this.id = protoInput.readString();
          break;
        }
        case 18: {
          this.title = protoInput.readString();
          break;
        }
        case 24: {
          // Values outside the accepted set are read and dropped, leaving kind at its previous
          // value; for example 8 is consumed but kind stays 0 on a fresh object.
          int value = protoInput.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 27:
            case 32:
            case 33: {
              this.kind = value;
              break;
            }
          }
          break;
        }
        case 32: {
          // Only 0, 7 and 100 are kept; any other value leaves priority unchanged, typically at
          // its default of 100.
          int value = protoInput.i();
          switch (value) {
            case 0:
            case 7:
            case 100: {
              this.priority = value;
              break;
            }
          }
          break;
        }
        case 48: {
          this.active = protoInput.readBool();
          break;
        }
        // 64 is field 8 with varint wire type and 66 is field 8 length-delimited, so categories
        // are accepted both unpacked and packed.
        case 64: {
          // unpacked repeated values; unknown values are skipped
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(protoInput, 64);
          int[] array = new int[arrayLength];
          int i = 0;
          int j = 0;
          while (i < arrayLength) {
            // The first tag was consumed by readTag at the top of mergeFrom, and arrayLength
            // counted it together with the consecutive field-8 tags after it, so each later
            // element must first read its own tag.
            if (i != 0) {
              protoInput.readTag();
            }
            int value = protoInput.i();
            switch (value) {
              default: {
                break;
              }
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6: {
                array[j++] = value;
                break;
              }
            }
            ++i;
          }
          // If every value was unknown, nothing is stored and categories keeps its old contents.
          if (j == 0) break;
          int k = this.categories == null ? 0 : this.categories.length;
          // With no prior entries and every value kept, the scratch array is used as is; otherwise
          // existing entries are copied first and the first j kept values appended. For example,
          // existing [1] and a run of 2, 9, 3 gives array [2, 3, 0] with j = 2, and categories
          // becomes [1, 2, 3].
          if (k == 0 && j == array.length) {
            this.categories = array;
            break;
          }
          int[] newArray = new int[k + j];
          if (k != 0) {
            System.arraycopy(this.categories, 0, newArray, 0, k);
          }
          System.arraycopy(array, 0, newArray, k, j);
          this.categories = newArray;
          break;
        }
        case 66: {
          // packed repeated values: count the known ones, then rewind and copy them
          int limit = protoInput.pushLimit(protoInput.i());
          // The pushed limit confines reads to the packed payload, and its start is saved so the
          // second pass can rewind and reread it.
          int startIndex = protoInput.getPosition();
          int tentIndex = 0;
          // The first pass only counts known values, to size the new array exactly; for example,
          // payload 0, 8, 5 gives tentIndex 2.
          while (protoInput.getBytesUntilLimit() > 0) {
            switch (protoInput.i()) {
              default: {
                break;
              }
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6: {
                ++tentIndex;
              }
            }
          }
          // When no value was known, the position already sits at the limit, so no rewind or copy
          // is needed before popLimit.
          if (tentIndex != 0) {
            protoInput.rewindToPosition(startIndex);
            int k = this.categories == null ? 0 : this.categories.length;
            int[] newArray = new int[k + tentIndex];
            if (k != 0) {
              System.arraycopy(this.categories, 0, newArray, 0, k);
            }
            while (protoInput.getBytesUntilLimit() > 0) {
              int value = protoInput.i();
              switch (value) {
                default: {
                  break;
                }
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6: {
                  newArray[k++] = value;
                }
              }
            }
            this.categories = newArray;
          }
          // Restores the enclosing limit; this must run whether or not values were kept, otherwise
          // the payload's end would stay in force for the rest of the message.
          protoInput.popLimit(limit);
          break;
        }
        case 72: {
          // Accepts only 0 to 3; any other value is dropped and mode keeps its value, and step at
          // field 16 is filtered the same way.
          int value = protoInput.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3: {
              this.mode = value;
              break;
            }
          }
          break;
        }
        case 98: {
          // A repeated field 12 merges into the existing amount rather than replacing it.
          if (this.amount == null) {
            this.amount = new Address2();
          }
          protoInput.readMessage(this.amount);
          break;
        }
        case 106: {
          this.note = protoInput.readString();
          break;
        }
        case 112: {
          this.minQuantity = protoInput.i();
          break;
        }
        case 120: {
          this.maxQuantity = protoInput.i();
          break;
        }
        // 128 is (16 << 3) | 0; from field 16 on, tags take two varint bytes.
        case 128: {
          int value = protoInput.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3: {
              this.step = value;
              break;
            }
          }
          break;
        }
        case 138: {
          this.code = protoInput.readString();
          break;
        }
        default: {
          if (!WireFormatNano.parseUnknownField(protoInput, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public static ItemSpec[] emptyArray() {
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) emptyCache = new ItemSpec[0];
      }
    }
    return emptyCache;
  }

  public ItemSpec() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof ItemSpec)) {
      return false;
    }
    ItemSpec o = (ItemSpec) other;
    if (id == null) {
      if (o.id != null) return false;
    } else if (!id.equals(o.id)) return false;
    if (title == null) {
      if (o.title != null) return false;
    } else if (!title.equals(o.title)) return false;
    if (kind != o.kind) return false;
    if (priority != o.priority) return false;
    if (amount == null) {
      if (o.amount != null) return false;
    } else if (!amount.equals(o.amount)) return false;
    if (active != o.active) return false;
    // Categories are compared element by element through InternalNano; localState is left out of
    // both equals and hashCode, so specs differing only there are equal.
    if (!InternalNano.equals(categories, o.categories)) return false;
    if (mode != o.mode) return false;
    if (note == null) {
      if (o.note != null) return false;
    } else if (!note.equals(o.note)) return false;
    if (minQuantity != o.minQuantity) return false;
    if (maxQuantity != o.maxQuantity) return false;
    if (step != o.step) return false;
    if (code == null) {
      if (o.code != null) return false;
    } else if (!code.equals(o.code)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int h = 0;
    h += 527 + (id == null ? 0 : id.hashCode());
    h *= 31;
    h += title == null ? 0 : title.hashCode();
    h *= 31;
    h += kind;
    h *= 31;
    h += priority;
    h *= 31;
    h += amount == null ? 0 : amount.hashCode();
    h *= 31;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h += active ? 1231 : 1237;
    h *= 31;
    h += InternalNano.hashCode(categories);
    h *= 31;
    h += mode;
    h *= 31;
    h += note == null ? 0 : note.hashCode();
    h *= 31;
    h += minQuantity;
    h *= 31;
    h += maxQuantity;
    h *= 31;
    h += step;
    h *= 31;
    h += code == null ? 0 : code.hashCode();
    return h;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (!id.equals("")) {
      output.writeString(1, id);
    }
    if (!title.equals("")) {
      output.writeString(2, title);
    }
    // Each scalar is written only when it differs from its default, so a default value and an
    // absent field decode identically.
    if (kind != 0) {
      output.a(3, kind);
    }
    if (priority != 100) {
      output.a(4, priority);
    }
    if (active) {
      output.writeBool(6, active);
    }
    // Categories are always written unpacked, one field-8 tag per element, although mergeFrom also
    // accepts the packed form.
    if (categories != null && this.categories.length > 0) {
      for (int i = 0; i < this.categories.length; i++) {
        output.a(8, this.categories[i]);
      }
    }
    if (mode != 0) {
      output.a(9, mode);
    }
    // amount is field 12 but is written after mode (field 9), keeping the output in field-number
    // order.
    if (amount != null) {
      output.writeMessage(12, amount);
    }
    if (!note.equals("")) {
      output.writeString(13, note);
    }
    if (minQuantity != 0) {
      output.a(14, minQuantity);
    }
    if (maxQuantity != 0) {
      output.a(15, maxQuantity);
    }
    if (step != 0) {
      output.a(16, step);
    }
    if (!code.equals("")) {
      output.writeString(17, code);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!id.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, id);
    }
    if (!title.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, title);
    }
    if (kind != 0) {
      size += CodedOutputByteBufferNano.f(3, kind);
    }
    if (priority != 100) {
      size += CodedOutputByteBufferNano.f(4, priority);
    }
    if (active) {
      // A boolean takes its tag plus a one-byte value.
      size += CodedOutputByteBufferNano.computeTagSize(6) + 1;
    }
    if (categories != null && this.categories.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < this.categories.length; i++) {
        dataSize += CodedOutputByteBufferNano.b(this.categories[i]);
      }
      size += dataSize;
      // Adds one byte per element for the field-8 tag, since 64 fits in a single varint byte; for
      // example, three categories add 3 bytes of tags.
      size += 1 * this.categories.length;
    }
    if (mode != 0) {
      size += CodedOutputByteBufferNano.f(9, mode);
    }
    if (amount != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(12, amount);
    }
    if (!note.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(13, note);
    }
    if (minQuantity != 0) {
      size += CodedOutputByteBufferNano.f(14, minQuantity);
    }
    if (maxQuantity != 0) {
      size += CodedOutputByteBufferNano.f(15, maxQuantity);
    }
    if (step != 0) {
      size += CodedOutputByteBufferNano.f(16, step);
    }
    if (!code.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(17, code);
    }
    return size;
  }
}
