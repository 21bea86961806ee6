/*
 * Holds twelve optional protobuf fields: a kind limited to 0 to 4, six strings, a flag, a
 * timestamp and three nested messages numbered 10 to 12. mergeFrom reads each tag into its field
 * and, for nested messages, hands a lazily created instance to readMessage. writeTo emits the
 * non-null fields in number order and computeSerializedSize counts the same set. emptyArray gives
 * every caller one shared zero-length array.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A message with scalar fields and three sub-messages.
 */
public final class AdRecord extends ExtendableMessageNano {

  public Integer kind = null;
  public String label = null;
  public String text = null;
  public Boolean enabled = null;
  public String url = null;
  public String host = null;
  public String path = null;
  public String token = null;
  public Long timestamp = null;
  public SingleStringMessage primary = null;
  public TypedIntMessage secondary = null;
  public TypedStringMessage tertiary = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // A kind outside 0 to 4 is read from the input but neither stored nor kept as unknown
        // data, so kind keeps any earlier value.
        case 8: {
          // Values outside the known range are ignored.
          int value = input.i();
          switch (value) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
            this.kind = value;
            break;
          }
          break;
        }
        case 18: {
          this.label = input.e();
          break;
        }
        case 26: {
          this.text = input.e();
          break;
        }
        // Tag 32 is field 4 with varint wire type, (4 << 3) | 0.
        case 32: {
          this.enabled = input.d();
          break;
        }
        case 42: {
          this.url = input.e();
          break;
        }
        case 50: {
          this.host = input.e();
          break;
        }
        case 58: {
          this.path = input.e();
          break;
        }
        case 66: {
          this.token = input.e();
          break;
        }
        case 72: {
          this.timestamp = input.j();
          break;
        }
        // Tag 82 is field 10, length-delimited: (10 << 3) | 2. An existing primary is reused, so a
        // second occurrence of field 10 merges into it instead of replacing it.
        case 82: {
          if (this.primary == null) {
            this.primary = new SingleStringMessage();
          }
          input.readMessage(this.primary);
          break;
        }
        case 90: {
          if (this.secondary == null) {
            this.secondary = new TypedIntMessage();
          }
          input.readMessage(this.secondary);
          break;
        }
        case 98: {
          if (this.tertiary == null) {
            this.tertiary = new TypedStringMessage();
          }
          input.readMessage(this.tertiary);
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }


  /**
   * Being volatile makes a fully built array visible to any thread that reads a non-null value
   * without taking the lock.
   */
  private static volatile AdRecord[] emptyArrayCache;
  // Lazily creates the shared empty array with double-checked locking.
  public static AdRecord[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        // This second check under the lock stops two threads that both saw null from each creating
        // an array, so once the array exists callers get the same instance.
        if (emptyArrayCache == null) {
          emptyArrayCache = new AdRecord[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public AdRecord() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.kind != null) {
      output.a(1, (int) kind);
    }
    if (this.label != null) {
      output.writeString(2, label);
    }
    if (this.text != null) {
      output.writeString(3, text);
    }
    if (this.enabled != null) {
      // The (boolean) cast unboxes enabled; the null check above keeps the cast from throwing.
      output.writeBool(4, (boolean) enabled);
    }
    if (this.url != null) {
      output.writeString(5, url);
    }
    if (this.host != null) {
      output.writeString(6, host);
    }
    if (this.path != null) {
      output.writeString(7, path);
    }
    if (this.token != null) {
      output.writeString(8, token);
    }
    if (this.timestamp != null) {
      output.b(9, (long) timestamp);
    }
    if (this.primary != null) {
      output.a(10, primary);
    }
    if (this.secondary != null) {
      output.a(11, secondary);
    }
    if (this.tertiary != null) {
      output.a(12, tertiary);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The base size covers the unknown fields. Each term below pairs with one write in writeTo and
    // must stay in step with it.
    int size = super.computeSerializedSize();
    if (this.kind != null) {
      size += CodedOutputByteBufferNano.f(1, (int) kind);
    }
    if (this.label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, label);
    }
    if (this.text != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, text);
    }
    if (this.enabled != null) {
      // The added 1 is the single byte that a protobuf bool value takes, whether true or false.
      size += CodedOutputByteBufferNano.c(4)
            + 1;
    }
    if (this.url != null) {
      size += CodedOutputByteBufferNano.computeStringSize(5, url);
    }
    if (this.host != null) {
      size += CodedOutputByteBufferNano.computeStringSize(6, host);
    }
    if (this.path != null) {
      size += CodedOutputByteBufferNano.computeStringSize(7, path);
    }
    if (this.token != null) {
      size += CodedOutputByteBufferNano.computeStringSize(8, token);
    }
    if (this.timestamp != null) {
      size += CodedOutputByteBufferNano.f(9, (long) timestamp);
    }
    if (this.primary != null) {
      size += CodedOutputByteBufferNano.b(10, primary);
    }
    if (this.secondary != null) {
      size += CodedOutputByteBufferNano.b(11, secondary);
    }
    if (this.tertiary != null) {
      size += CodedOutputByteBufferNano.b(12, tertiary);
    }
    return size;
  }

}
