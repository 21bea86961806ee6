/*
 * Defines a protobuf nano message with an enum-style kind (field 1) and a repeated list of Sample
 * messages (field 2). mergeFrom loops on the tags it reads until tag 0, or until the
 * WireFormatNano helper in the default branch returns false, storing kind and appending Samples.
 * writeTo emits only non-default values, and computeSerializedSize counts the same values under
 * the same checks. equals and hashCode use exactly kind and items.
 */
package com.google.metrics.proto;

public final class Batch extends com.google.protobuf.nano.MessageNano {
  private static volatile Batch[] instances;
  public static Batch[] emptyArray() {
    // Lazily initializes the empty array
    if (instances == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.a) {
        // Checked again inside the lock so two threads that both saw null do not each create an
        // array.
        if (instances == null) {
          instances = new Batch[0];
        }
      }
    }
    return instances;
  }

  // optional .Batch.Type kind = 1;
  public int kind = 0;

  // repeated .Sample items = 2;
  public Sample[] items = Sample.emptyArray();

  public Batch() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Batch)) {
      return false;
    }
    Batch other = (Batch) o;
    if (kind != other.kind) {
      return false;
    }
    if (!com.google.protobuf.nano.InternalNano.equals(items, other.items)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + kind;
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(items);
    return result;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 as a varint (1<<3 | 0); a kind outside 0..6 is dropped and the previous
        // kind stays.
        case 8: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              kind = value;
              break;
          }
          break;
        }
        // Tag 18 is field 2, length-delimited (2<<3 | 2); new Samples go after any already in
        // items instead of replacing them.
        case 18: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 18);
          int i = items == null ? 0 : items.length;
          // Example: with 2 existing items and arrayLength 3 there are 5 slots; 2 are copied,
          // slots 2 and 3 are read in the loop (each followed by input.a()), and slot 4 is read
          // after the loop.
          Sample[] newArray = new Sample[i + arrayLength];
          if (i != 0) {
            System.arraycopy(items, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Sample();
            input.readMessage(newArray[i]);
            input.a();
          }
          newArray[i] = new Sample();
          input.readMessage(newArray[i]);
          items = newArray;
          break;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
    if (kind != 0) {
      output.a(1, kind);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        Sample element = items[i];
        // Null entries in items are skipped here and in computeSerializedSize alike.
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (kind != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
        .f(1, kind);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        Sample element = items[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .b(2, element);
        }
      }
    }
    return size;
  }
}
