/*
 * Holds a label and two int dimensions and serializes them as fields 1 to 3 with the nano protocol
 * buffer runtime, skipping any field at its default. writeTo and computeSerializedSize test the
 * same conditions in the same order. mergeFrom overwrites each field as its tag arrives, and
 * equals and hashCode cover all three fields. emptyArray supplies the single zero-length array
 * that GameSection uses as the default for its entries.
 */
package com.android.cts.gms.games.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class GameSectionEntry extends MessageNano {
  private static volatile GameSectionEntry[] emptyArrayCache;

  /**
   * Creates the shared empty array lazily with double-checked locking. The field is volatile, so a
   * thread that sees it non-null also sees the finished array. One instance can be shared because
   * a zero-length array has no elements to change.
   */
  public static GameSectionEntry[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new GameSectionEntry[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public String label = "";
  public int width = 0;
  public int height = 0;

  public GameSectionEntry() {
    this.cachedSize = -1;
  }

  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!label.equals("")) {
      output.writeString(1, label);
    }
    if (width != 0) {
      output.writeInt32(2, width);
    }
    if (height != 0) {
      output.writeInt32(3, height);
    }
    super.writeTo(output);
  }

  protected final int computeSerializedSize() {
    int varintSize = super.computeSerializedSize();
    if (!label.equals("")) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeStringSize(1, label);
    }
    if (width != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(2, width);
    }
    if (height != 0) {
      varintSize = varintSize + CodedOutputByteBufferNano.computeInt32Size(3, height);
    }
    return varintSize;
  }

  /**
   * Tags 10, 16 and 24 are fields 1, 2 and 3, and other tags are skipped. Parsing stops at end of
   * input (tag 0) or at an end-group tag.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (; ; ) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          label = input.readString();
          break;
        case 16:
          width = input.readInt32();
          break;
        case 24:
          height = input.readInt32();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public final boolean equals(Object o) {
    boolean equals = true;
    if (o != this) {
      if (!(o instanceof GameSectionEntry)) {
        equals = false;
      } else {
        GameSectionEntry other = (GameSectionEntry) o;
        if (label == null) {
          if (other.label != null) {
            return false;
          }
        } else if (!label.equals(other.label)) {
          return false;
        }
        if (width != other.width) {
          equals = false;
        } else if (height != other.height) {
          equals = false;
        }
      }
    }
    return equals;
  }

  public final int hashCode() {
    int code = label == null ? 0 : label.hashCode();
    // For the defaults (empty label hashing to 0, width and height 0) this is 17*31*31*31 =
    // 527*961 = 506447.
    return ((17 * 31 + code) * 31 + width) * 31 + height;
  }
}
