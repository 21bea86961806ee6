/*
 * Pairs an optional string name (field 1) with an optional nested ReportInfo value (field 2) and
 * is the element type of EntryList. mergeFrom lets a later name replace an earlier one and merges
 * repeated field-2 data into a single ReportInfo. writeTo and computeSerializedSize include only
 * non-null fields. getInstances supplies the shared empty array that EntryList starts with.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class NamedEntry extends com.google.protobuf.nano.MessageNano {

  /**
   * Holds one array for the whole process, published under InternalNano.LAZY_INIT_LOCK.
   */
  private static volatile NamedEntry[] instances;

  public static NamedEntry[] getInstances() {
    if (instances == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (instances == null) {
          instances = new NamedEntry[0];
        }
      }
    }
    return instances;
  }

  public String name = null;

  public ReportInfo value = null;

  public NamedEntry() {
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
        // Tag 10 is field 1, length-delimited (1 * 8 + 2); tag 18 is field 2 (2 * 8 + 2).
        case 10:
          name = input.e();
          continue;
        case 18:
          // Reusing value means two field-2 occurrences combine, rather than the second discarding
          // the first.
          if (value == null) {
            value = new ReportInfo();
          }
          input.readMessage(value);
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
    if (!(o instanceof NamedEntry)) {
      return false;
    }
    final NamedEntry other = (NamedEntry) o;
    if (name == null) {
      if (other.name != null) {
        return false;
      }
    } else if (!name.equals(other.name)) {
      return false;
    }
    if (value == null) {
      if (other.value != null) {
        return false;
      }
    } else if (!value.equals(other.value)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // With name and value both null, the result is 527 * 31 = 16337.
    int h = ((name == null) ? 0 : name.hashCode()) + 17 * 31;
    h = h * 31 + ((value == null) ? 0 : value.hashCode());
    return h;
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws IOException {
    // Both fields are optional on write, and the size computation below skips the same nulls.
    if (name != null) {
      output.writeString(1, name);
    }
    if (value != null) {
      output.a(2, value);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (name != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (value != null) {
      size += CodedOutputByteBufferNano.b(2, value);
    }
    return size;
  }
}
