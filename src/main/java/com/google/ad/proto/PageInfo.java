/*
 * Describes a page with five optional strings, an optional type code and two nested messages,
 * AdConfig and ItemDetails, carried as protobuf fields 1 to 8. writeTo emits the present fields in
 * ascending field number and computeSerializedSize adds up the same fields under the same null
 * checks, so the two must change together. mergeFrom overwrites the strings and type when they
 * appear, merges repeated nested-message occurrences into the existing objects, and keeps
 * unrecognized fields for output. Equality and hashing cover every field plus the unknown data.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class PageInfo extends ExtendableMessageNano<PageInfo> {
  /**
   * Every field starts null, which means absent. Null fields are skipped when writing, add nothing
   * to the size, and match only null in equals.
   */
  public String title = null;
  public String subtitle = null;
  public Integer type = null;
  public AdConfig adConfig = null;
  public String text = null;
  public ItemDetails itemDetails = null;
  public String caption = null;
  public String note = null;

  public PageInfo() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public final boolean equals(Object o) {
    boolean equals;
    if (o == this) {
      equals = true;
    } else if (!(o instanceof PageInfo)) {
      equals = false;
    } else {
      PageInfo pageInfo = (PageInfo) o;
      // Fields are compared in declaration order, and each comparison runs only when all earlier
      // ones matched, so the first mismatch decides the result. Unknown data is compared only when
      // all eight fields are equal.
      if (title == null) {
        equals = pageInfo.title == null;
      } else {
        equals = title.equals(pageInfo.title);
      }
      if (!equals) {
        equals = false;
      } else {
        if (subtitle == null) {
          equals = pageInfo.subtitle == null;
        } else {
          equals = subtitle.equals(pageInfo.subtitle);
        }
        if (!equals) {
          equals = false;
        } else {
          if (type == null) {
            equals = pageInfo.type == null;
          } else {
            equals = type.equals(pageInfo.type);
          }
          if (!equals) {
            equals = false;
          } else {
            if (adConfig == null) {
              equals = pageInfo.adConfig == null;
            } else {
              equals = adConfig.equals(pageInfo.adConfig);
            }
            if (!equals) {
              equals = false;
            } else {
              if (text == null) {
                equals = pageInfo.text == null;
              } else {
                equals = text.equals(pageInfo.text);
              }
              if (!equals) {
                equals = false;
              } else {
                if (itemDetails == null) {
                  equals = pageInfo.itemDetails == null;
                } else {
                  equals = itemDetails.equals(pageInfo.itemDetails);
                }
                if (!equals) {
                  equals = false;
                } else {
                  if (caption == null) {
                    equals = pageInfo.caption == null;
                  } else {
                    equals = caption.equals(pageInfo.caption);
                  }
                  if (!equals) {
                    equals = false;
                  } else {
                    if (note == null) {
                      equals = pageInfo.note == null;
                    } else {
                      equals = note.equals(pageInfo.note);
                    }
                    if (equals) {
                      equals = unknownFieldDataEquals(pageInfo);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return equals;
  }

  public final int hashCode() {
    int hashcode;
    int i;
    int j;
    int k;
    int l;
    int i1;
    int j1;
    if (title == null) {
      hashcode = 0;
    } else {
      hashcode = title.hashCode();
    }
    // 0x20f is 527 (17 * 31). Each later field adds its hash to the running value, and the sum is
    // multiplied by 31, so the order of the fields affects the result.
    hashcode = (hashcode + 0x20f) * 31;
    if (subtitle == null) {
      i = 0;
    } else {
      i = subtitle.hashCode();
    }
    i = (i + hashcode) * 31;
    if (type == null) {
      j = 0;
    } else {
      // Integer.hashCode is the int value itself, so type contributes 0 or 1 when set by parsing.
      j = type.hashCode();
    }
    j = (j + i) * 31;
    if (adConfig == null) {
      k = 0;
    } else {
      k = adConfig.hashCode();
    }
    k = (k + j) * 31;
    if (text == null) {
      l = 0;
    } else {
      l = text.hashCode();
    }
    l = (l + k) * 31;
    if (itemDetails == null) {
      i1 = 0;
    } else {
      i1 = itemDetails.hashCode();
    }
    i1 = (i1 + l) * 31;
    if (caption == null) {
      j1 = 0;
    } else {
      j1 = caption.hashCode();
    }
    j1 = (j1 + i1) * 31;
    int k1;
    if (note == null) {
      k1 = 0;
    } else {
      k1 = note.hashCode();
    }
    return (j1 + k1) * 31 + unknownFieldDataHashCode();
  }

  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Fields go out in ascending field number, with unknown and extension data from the base class
    // appended after field 8.
    if (title != null) {
      output.writeString(1, title);
    }
    if (subtitle != null) {
      output.writeString(2, subtitle);
    }
    if (type != null) {
      output.writeInt32(3, type.intValue());
    }
    if (adConfig != null) {
      output.writeMessage(4, adConfig);
    }
    if (text != null) {
      output.writeString(5, text);
    }
    if (itemDetails != null) {
      output.writeMessage(6, itemDetails);
    }
    if (caption != null) {
      output.writeString(7, caption);
    }
    if (note != null) {
      output.writeString(8, note);
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int hashcode = super.computeSerializedSize();
    if (title != null) {
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, matching what
      // writeString emits.
      hashcode += CodedOutputByteBufferNano.computeStringSize(1, title);
    }
    if (subtitle != null) {
      hashcode += CodedOutputByteBufferNano.computeStringSize(2, subtitle);
    }
    if (type != null) {
      hashcode += CodedOutputByteBufferNano.computeInt32Size(3, type.intValue());
    }
    if (adConfig != null) {
      hashcode += CodedOutputByteBufferNano.computeMessageSize(4, adConfig);
    }
    if (text != null) {
      hashcode += CodedOutputByteBufferNano.computeStringSize(5, text);
    }
    if (itemDetails != null) {
      hashcode += CodedOutputByteBufferNano.computeMessageSize(6, itemDetails);
    }
    if (caption != null) {
      hashcode += CodedOutputByteBufferNano.computeStringSize(7, caption);
    }
    if (note != null) {
      hashcode += CodedOutputByteBufferNano.computeStringSize(8, note);
    }
    return hashcode;
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    do {
      int i = input.readTag();
      // Tag values are field number * 8 plus wire type: 10, 18, 34, 42, 50, 58 and 66 are
      // length-delimited fields 1, 2, 4, 5, 6, 7 and 8, and 24 is field 3 as a varint.
      switch (i) {
        case 0:
          break;
        case 10:
          // A string that appears again replaces the earlier value; the last occurrence wins.
          title = input.readString();
          continue;
        case 18:
          subtitle = input.readString();
          continue;
        case 24:
          int value = input.readInt32();
          // Only type codes 0 and 1 are stored. For example, a 2 is read and dropped, leaving type
          // as it was.
          switch (value) {
            case 0:
            case 1:
              type = Integer.valueOf(value);
              break;
            default:
              break;
          }
          continue;
        case 34:
          // A nested message is created only on first sight; later occurrences of field 4 merge
          // into the same AdConfig.
          if (adConfig == null) {
            adConfig = new AdConfig();
          }
          input.readMessage(adConfig);
          continue;
        case 42:
          text = input.readString();
          continue;
        case 50:
          // Field 6 follows the same create-once-then-merge rule for ItemDetails.
          if (itemDetails == null) {
            itemDetails = new ItemDetails();
          }
          input.readMessage(itemDetails);
          continue;
        case 58:
          caption = input.readString();
          continue;
        case 66:
          note = input.readString();
          continue;
        default:
          // Unrecognized tags are saved by the base class; when that returns false the loop ends
          // and the partly parsed message is returned.
          if (super.storeUnknownField(input, i)) {
            continue;
          }
          break;
      }
      // Reached only from tag 0 or a failed unknown-field store; every handled tag continues the
      // loop.
      break;
    } while (true);
    return this;
  }
}
