/*
 * Pairs two optional Metadata messages as fields 1 and 2 and serializes them in protobuf nano
 * form. mergeFrom creates each nested message the first time its field appears and reuses it
 * afterwards. equals and hashCode compare both fields null-aware. writeTo and
 * computeSerializedSize skip a null field, keeping the written bytes and the computed size in
 * agreement. getInstances hands out one shared zero-length array.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class HostPair extends com.google.protobuf.nano.MessageNano {

  /**
   * Declared volatile so that threads reading it without the lock see the array fully published
   * inside the lock.
   */
  private static volatile HostPair[] instances;

  /**
   * Uses double-checked lazy initialization. The unlocked check avoids locking after first use,
   * and the locked recheck stops two threads from each creating an array. The result has length
   * zero, so no caller can store into it.
   */
  public static HostPair[] getInstances() {
    if (instances == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (instances == null) {
          instances = new HostPair[0];
        }
      }
    }
    return instances;
  }

  public Metadata first = null;

  public Metadata second = null;

  public HostPair() {
    cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(final CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // Reusing an existing instance makes a second occurrence of field 1 merge into the first
          // one instead of replacing it.
          if (this.first == null) {
            this.first = new Metadata();
          }
          input.readMessage(this.first);
          continue;
        // Tag 18 is field 2, length-delimited (2 * 8 + 2).
        case 18:
          if (second == null) {
            second = new Metadata();
          }
          input.readMessage(second);
          continue;
        default:
          if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HostPair)) {
      return false;
    }
    final HostPair other = (HostPair) o;
    if (first == null) {
      if (other.first != null) {
        return false;
      }
    } else if (!first.equals(other.first)) {
      return false;
    }
    if (second == null) {
      if (other.second != null) {
        return false;
      }
    } else if (!second.equals(other.second)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null field adds 0; with both fields null the result is 527 * 31 = 16337.
    int h = ((first == null) ? 0 : first.hashCode()) + 17 * 31;
    h = h * 31 + ((second == null) ? 0 : second.hashCode());
    return h;
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws IOException {
    if (first != null) {
      output.a(1, first);
    }
    if (second != null) {
      output.a(2, second);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (first != null) {
      size += CodedOutputByteBufferNano.b(1, first);
    }
    if (second != null) {
      size += CodedOutputByteBufferNano.b(2, second);
    }
    return size;
  }
}
