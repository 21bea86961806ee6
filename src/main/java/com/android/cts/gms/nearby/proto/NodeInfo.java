/*
 * Describes a tree node: an enum-like type, child nodes of this same class, a name and a raw byte
 * payload, all serialized as a protobuf nano message. Because children holds NodeInfo objects,
 * parsing recurses: readMessage hands each child's bytes to a fresh NodeInfo's mergeFrom, which
 * may in turn read grandchildren. emptyArray supplies the shared zero-length default for children.
 * Output skips default-valued fields, and merging replaces scalars and bytes while appending
 * children.
 */
package com.android.cts.gms.nearby.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.util.Arrays;

public final class NodeInfo extends
        MessageNano {

  /**
   * Cached zero-length children array. It is volatile so that its publication is seen by every
   * thread.
   */
  private static volatile NodeInfo[] cachedArray;

  public int type;

  public NodeInfo[] children;

  public String name;

  public byte[] data;

  /**
   * Re-checks under the library's lock so that concurrent first callers end up sharing a single
   * array.
   */
  public static NodeInfo[] emptyArray() {
    // Lazily initializes the empty array
    if (cachedArray == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (cachedArray == null) {
          cachedArray = new NodeInfo[0];
        }
      }
    }
    return cachedArray;
  }

  public NodeInfo() {
    type = 0;
    children = emptyArray();
    name = "";
    // data starts as the library's shared empty byte array, which writeTo and
    // computeSerializedSize treat as absent.
    data = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
   {
    if (this.type != 0) {
      output.a(1, this.type);
    }
    if (this.children != null && this.children.length > 0) {
      for (int i = 0; i < this.children.length; i++) {
        NodeInfo element = this.children[i];
        // A null child is skipped, and the remaining children keep their array order.
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    if (!this.name.equals("")) {
      output.writeString(3, this.name);
    }
    // Arrays.equals compares contents, so any zero-length payload is omitted, not only the shared
    // EMPTY_BYTES instance.
    if (!Arrays.equals(this.data, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(4, this.data);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.type != 0) {
      size += CodedOutputByteBufferNano
          .f(1, this.type);
    }
    if (this.children != null && this.children.length > 0) {
      for (int i = 0; i < this.children.length; i++) {
        NodeInfo element = this.children[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.b(2, element);
        }
      }
    }
    if (!this.name.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
    }
    if (!Arrays.equals(this.data, com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES)) {
      size += CodedOutputByteBufferNano.computeBytesSize(4, this.data);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
           {
    while (true) {
      int tag = input.a();
      // 8 is field 1 (varint), 18 is field 2 (child message), 26 is field 3 (string) and 34 is
      // field 4 (bytes).
      switch (tag) {
        case 0:
          // Done.
          return this;
        case 8: {
          int value = input.i();
          // Values outside the known set are ignored.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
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
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
            case 207:
            case 208:
            case 209:
            case 210:
            case 211:
            case 250:
            case 251:
            case 400:
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
            case 507:
            case 575:
            case 576:
            case 577:
            case 600:
            case 601:
            case 602:
            case 603:
            case 604:
            case 605:
            case 606:
            case 607:
            case 608:
            case 609:
            case 610:
            case 611:
            case 612:
            case 613:
            case 614:
            case 615:
            case 616:
            case 617:
            case 700:
            case 701:
            case 702:
            case 703:
            case 704:
            case 705:
            case 706:
            case 707:
            case 801:
            case 802:
            case 803:
            case 804:
            case 805:
            case 806:
            case 807:
            case 900:
              // The accepted set has gaps. Values such as 44, 199 or 899 fall to default, and type
              // keeps its previous value.
              this.type = value;
              break;
            default:
              break;
          }
          break;
        }
        case 18: {
          // The run of consecutive children is counted up front, so the merged array is allocated
          // once.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          // Children are appended: a node holding 1 child that reads a run of 2 ends with 3, the
          // old child first.
          int i = this.children == null ? 0 : this.children.length;
          NodeInfo[] newArray = new NodeInfo[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.children, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new NodeInfo();
            // readMessage runs this child's own mergeFrom, so nested subtrees are parsed depth
            // first before the next sibling.
            input.readMessage(newArray[i]);
            input.a();
          }
          // Last one without readTag.
          newArray[i] = new NodeInfo();
          input.readMessage(newArray[i]);
          this.children = newArray;
          break;
        }
        case 26: {
          this.name = input.readString();
          break;
        }
        case 34: {
          // Each field-4 occurrence replaces data outright. Two occurrences do not concatenate,
          // and the last one wins.
          this.data = input.readBytes();
          break;
        }
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

}
